package app.model.remote;

import com.pelvavex.mini.model.data.LogisticsEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The express-tracking query, on the app's server like the other calls. The reply is a bare
 * LogisticsEntity with no BaseJson wrapper.
 */
public interface LogisticsApi {
    @FormUrlEncoded
    @POST("Ebusiness/EbusinessOrderHandle.aspx")
    @NotNull Single<LogisticsEntity> requestLogistics(@Field("RequestData") @NotNull String requestData,
                                                      @Field("EBusinessID") @NotNull String EBusinessID,
                                                      @Field("RequestType") @NotNull String requestType,
                                                      @Field("DataSign") @NotNull String dataSign,
                                                      @Field("DataType") @NotNull String dataType);

}
