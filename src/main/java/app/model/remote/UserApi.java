package app.model.remote;

import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ImSigInfo;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.MisStudyCenterEntity;
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity;
import com.pelvavex.mini.model.data.UserInfoVo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 用户模块
 */
public interface UserApi {

    /**
     * 短信验证码登录
     */
    @POST(value = "app/auth/foruser/quickLogin")
    @NotNull
    Single< BaseJson< LoginInfo >> quickLogin(@Body @NotNull RequestBody requestBody);

    /**
     * 密码登录
     */
    @POST(value = "app/auth/foruser/login")
    @NotNull
    Single< BaseJson< LoginInfo>> login(@Body @NotNull RequestBody requestBody);

    /**
     * 第三方登录
     */
    @POST(value = "app/auth/foruser/thirdPartyLogin")
    @NotNull
    Single< BaseJson< LoginInfo>> thirdPartyLogin(@Body @NotNull RequestBody requestBody);

    /**
     * 一键登录
     */
    @POST(value = "app/auth/foruser/loginByOneKeyToken")
    @NotNull
    Single< BaseJson< LoginInfo>> loginByOneKeyToken(@Body @NotNull JsonObject requestBody);

    /**
     * 登记设备
     */
    @POST(value = "app/auth/foruser/registerDevice")
    @NotNull
    Single< BaseJson< Object >> registerDevice(@Body @NotNull RequestBody requestBody);

    /**
     * 游客登录
     */
    @POST(value = "app/auth/foruser/visitorLogin")
    @NotNull
    Single< BaseJson< UserInfoVo >> visitorLogin(@Body @NotNull RequestBody requestBody);

    /**
     * 绑定手机号
     */
    @POST(value = "app/auth/foruser/bindTel")
    @NotNull
    Single< BaseJson< LoginInfo >> bindTel(@Body @NotNull RequestBody requestBody);

    /**
     * 绑定第三方账号
     */
    @POST(value = "app/auth/foruser/bindThirdParty")
    @NotNull
    Single< BaseJson< Object >> bindThirdParty(@Body @NotNull RequestBody requestBody);

    /**
     * 获取验证码
     */
    @GET(value = "app/auth/foruser/sendValidateCode")
    @NotNull
    Single< BaseJson< String >> sendValidateCode(@Query(value = "phone") @NotNull String phone);

    /**
     * 校验验证码
     */
    @POST(value = "app/auth/foruser/checkValidateCode")
    @NotNull
    Single< BaseJson< String >> checkValidateCode(@Body @NotNull RequestBody requestBody);

    /**
     * 更换手机号
     */
    @POST(value = "app/auth/foruser/updateTelphone")
    @NotNull
    Single< BaseJson< LoginInfo>> updateTelephone(@Body @NotNull RequestBody requestBody);

    /**
     * 忘记密码
     */
    @POST(value = "app/auth/foruser/forgetPassword")
    @NotNull
    Single< BaseJson< String >> forgetPassword(@Body @NotNull RequestBody requestBody);

    /**
     * 退出登录
     */
    @POST(value = "app/auth/foruser/logout")
    @NotNull
    Single< BaseJson< String> > logout();

    /**
     * 推送服务注册token
     */
    @POST(value = "push/token")
    @NotNull
    Single< BaseData> registerPushToken(@Body @NotNull JsonObject body);

    /**
     * 推送服务删除token
     */
    @HTTP(method = "DELETE", path = "push/token", hasBody = true)
    @NotNull
    Single< BaseData> deletePushToken(@Body @NotNull JsonObject body);

    /**
     * 推送服务注册token(指定地址)
     */
    @POST(value = "http://203.0.113.20:8029/push/token")
    @NotNull
    Single< BaseData> registerRemotePushToken(@Body @NotNull JsonObject body);

    /**
     * 推送服务删除token(指定地址)
     */
    @HTTP(method = "DELETE", path = "http://203.0.113.20:8029/push/token", hasBody = true)
    @NotNull
    Single< BaseData> deleteRemotePushToken(@Body @NotNull JsonObject body);

    /**
     * im sig获取
     */
    @GET(value = "app/short/im/getUserSig")
    @NotNull
    Single< BaseJson< ImSigInfo >> getUserSig();

    /**
     * 更新用户信息
     */
    @POST(value = "app/short/appUser/updateUserInfo")
    @NotNull
    Single< BaseJson< String >> updateUserInfo(@Body @NotNull RequestBody requestBody);

    /**
     * 用户项目数量
     */
    @GET(value = "app/short/userProject/count")
    @NotNull
    Single< BaseJson< String >> getUserProjectCount();

    /**
     * 获取地区名称
     */
    @GET(value = "app/short/userAddress/getAreaName")
    @NotNull
    Single< BaseJson< AddressShopEntity >> getAreaName(@Query(value = "adcode") @NotNull String adcode);

    /**
     * 获取用户学习中心信息
     */
    @GET(value = "app/short/learningCenter/queryArea")
    @NotNull
    Single< BaseJson< MisStudyCenterEntity>> getLearningArea();

    /**
     * 绑定学习中心
     */
    @POST(value = "app/short/learningCenter/bindMisAndAreaId")
    @NotNull
    Single< BaseJson<Object >> bindMisAccount(@Query(value = "misAccount") @NotNull String misAccount,
                                              @Body @NotNull JsonArray body);

    /**
     * 获取学习中心列表
     */
    @GET(value = "app/short/pelvavexAddress/getAreaList")
    @NotNull
    Single< BaseJson<List<TeacherStudyCenterEntity > > > getTeacherAreaList(@Query(value = "areaId") @NotNull String areaId);

    /**
     * 获取服务ID
     */
    @GET(value = "app/short/appUser/findServiceId")
    @NotNull
    Single< BaseJson< String>> findServiceId();

    /**
     * 更新头像
     */
    @Multipart
    @POST(value = "app/short/appUser/updateHeadImg")
    @NotNull
    Single< BaseJson< String >> updateHeadImg(@Part @NotNull MultipartBody.Part imageFile);

    /**
     * 修改密码
     */
    @POST(value = "app/auth/foruser/updatePassword")
    @NotNull
    Single< BaseJson<String>> updatePassword(@Body @NotNull RequestBody requestBody);

    /**
     * 获取用户信息
     */
    @GET(value = "")
    @NotNull
    Single< BaseJson< UserInfoVo>> getUserInfo();
}
