/*
 * Queries logistics by signing the request data with a key read from string resources. It sends
 * the data, URL-encoded, together with a merchant id taken from the same resources. A mask-driven
 * helper fills in the request and data types.
 */
package app.data.repo;

import com.pelvavex.mini.App;
import com.pelvavex.mini.R;

import app.databinding2.SignUtils;

public final class LogisticsRepository {
    @org.jetbrains.annotations.NotNull()
    public final app.model.remote.LogisticsApi remote;

    public LogisticsRepository(@org.jetbrains.annotations.NotNull()
    app.model.remote.LogisticsApi remote) {
        super();
        this.remote = remote;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.model.remote.LogisticsApi getRemote() {
        return remote;
    }

    // Default-argument bridge: bit 2 selects request type "1002", bit 4 selects data type "2"
    public static io.reactivex.Single queryLogistics$default(LogisticsRepository repository, java.lang.String requestData,
            java.lang.String requestType, java.lang.String dataType, int mask, java.lang.Object marker) {
        // requestType and dataType are the second and third parameters, hence bits 2 and 4. Mask 6
        // sends "1002" and "2".
        return repository.queryLogistics(requestData, (mask & 2) != 0 ? "1002" : requestType,
                (mask & 4) != 0 ? "2" : dataType);
    }

    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.LogisticsEntity> queryLogistics(@org.jetbrains.annotations.NotNull()
    java.lang.String requestData, @org.jetbrains.annotations.NotNull()
    java.lang.String requestType, @org.jetbrains.annotations.NotNull()
    java.lang.String dataType) {
        try {
            // Resource strings are read through the application instance on every call, so that
            // instance must already exist.
            String merchantId = App.Companion.instance().getString(R.string.MERCHANT_ID);
            // Both the request data and its signature are sent URL-encoded
            String data = SignUtils.urlEncode(requestData, "UTF-8");
            // The signature is computed over the raw request data, not the encoded copy, and only
            // then encoded. Signing the encoded copy would sign different text.
            String sign = SignUtils.urlEncode(SignUtils.sign(requestData, App.Companion.instance().getString(R.string.KUAIDIN_APPKEY),
                    "UTF-8"), "UTF-8");
            return remote.requestLogistics(data, merchantId, requestType, sign, dataType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the signing helpers unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
