/*
 * Builds app-level requests over UserApi and UpdateApi: push-token registration from stored
 * preferences, a device-based visitor login, and a version check whose URL follows the server
 * mode. The methods keep no state of their own. They read AppConfig, HttpContents and PrefsManager
 * on every call, so a changed setting takes effect on the next request.
 */
package app.data.repo;

import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CheckUpdateEntity;
import com.pelvavex.mini.model.data.UserInfoVo;

import app.databinding2.PrefsManager;
import app.live.permission.CommonUtilsKt;
import app.model.remote.AppConfig;
import app.model.remote.HttpContents;
import app.model.remote.UpdateApi;
import app.model.remote.UserApi;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class AppRepo {

    @NotNull
    public final UpdateApi api;

    public final UserApi userRemote;

    @NotNull
    public final Single<BaseData> getBaseData(){
        // The body has four properties. The stored user id and device token fall back to empty
        // strings when the preferences hold no value, and platform is fixed at 1.
        JsonObject map = new JsonObject();
        map.addProperty("appId", HttpContents.Companion.getAppId());
        map.addProperty("uid", PrefsManager.INSTANCE.getString("sp_current_user_id", ""));
        map.addProperty("token", PrefsManager.INSTANCE.getString("sp_device_token", ""));
        map.addProperty("platform", Integer.valueOf(1));

         // the endpoint used depends on which server host is configured
         if ("https://class.example/".equals(AppConfig.getBaseUrl())){
             return userRemote.registerPushToken(map);
         } else {
             return userRemote.registerRemotePushToken(map);
         }
    }

    @NotNull
    public final Single<BaseJson<UserInfoVo>> getUserInfo(){
        JSONObject jsonObject = new JSONObject();
        // If the put throws, the exception is only printed and the login still goes out with an
        // empty JSON object.
        try {
            jsonObject.put("deviceId", HttpContents.Companion.getImei());
        }catch (Exception e){
            e.printStackTrace();
        }
        return userRemote.visitorLogin(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @NotNull
    public final Single<CheckUpdateEntity> checkUpdate() {
        // Any server mode other than exactly "Official", null included, selects the test file.
        String url = "Official".equals(AppConfig.getServerMode())
                ? "//updates.example/android/android-version.json"
                : "//updates.example/android/android-version-test.json";
        // The current time in milliseconds goes with the URL, so the second argument changes from
        // one call to the next.
        return api.checkUpdate(url, System.currentTimeMillis());
    }

    @NotNull
    public final UpdateApi getApi() {
        return this.api;
    }

    public AppRepo(@NotNull UpdateApi api, @NotNull UserApi userRemote) {
        this.api = api;
        this.userRemote = userRemote;
    }
}
