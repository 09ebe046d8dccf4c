/*
 * Builds the JSON, Gson or multipart bodies for account, login, password, profile, push-token and
 * study-centre requests and hands them to the injected UserApi, returning its Single without
 * subscribing to it. Most methods copy their arguments into a JSONObject inside a try/catch, turn
 * it into a request body with createJsonBody, and pass that to one remote call. The push-token
 * calls also read the current user id and device token from PrefsManager, and getMyAddress reads
 * the logged-in user from AccountUtils. The class holds no state of its own besides the remote
 * API.
 */
package app.data.repo

import app.databinding2.PrefsManager
import app.live.permission.createJsonBody
import app.live.permission.sha1
import app.model.remote.AppConfig
import app.model.remote.HttpContents
import app.model.remote.UserApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BaseData
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ImSigInfo
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.MisStudyCenterEntity
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.model.data.ThirdPartyLoginBean
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

/**
 * 账号相关数据仓库层
 */

class AccountRepository constructor(private val remote: UserApi) {

    /**
     * 使用第三方账号登录
     */
    fun loginByThrid(entity:ThirdPartyLoginBean):Single<BaseJson<LoginInfo>>{
        // Gson serialises every non-null field of the bean into the request; finishLogin sends the
        // same request.
        return remote.thirdPartyLogin(createJsonBody(Gson().toJson(entity)!!))
    }

    /**
     * 使用账号密码登录
     */
    fun loginByAccount(tel: String, password: String): Single<BaseJson<LoginInfo>> {
        var body = JSONObject()
        try {
            // The password is sent as its sha1 digest rather than as typed.
            body.put("password",sha1(password))
            body.put("phone",tel)
        }catch (e:Exception){
            // If put throws, the error is only printed and the request still goes out with
            // whatever fields were already added.
            e.printStackTrace()
        }
        return remote.login(createJsonBody(body.toString()))
    }

    /**
     * 使用验证码登录
     */
    fun loginByPhone(tel: String, validateCode: String): Single<BaseJson<LoginInfo>> {
        var body = JSONObject()
        try {
            body.put("validateCode",validateCode)
            body.put("phone",tel)
        }catch (e:Exception){
            e.printStackTrace()
        }
        var device = JSONObject()

        try {
            // deviceId is added to the quick-login body, so this request carries phone,
            // validateCode and deviceId.
            body.put("deviceId",HttpContents.imei)
        }catch (e:Exception){
            e.printStackTrace()
        }

        remote.registerDevice(createJsonBody(device.toString()))

        return remote.quickLogin(createJsonBody(body.toString()))
    }


    /**
     * 重置密码
     */
    fun resetPassword(tel: String, pwd: String, code:String): Single<BaseJson<String>> {
        var body = JSONObject()
        try {
            // Both this method and modifyPassword send sha1 digests, so reset and change stay in
            // the same form as loginByAccount.
            body.put("newPassword",sha1(pwd))
            body.put("phone",tel)
            body.put("validateCode",code)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.forgetPassword(createJsonBody(body.toString()))
    }

    /**
     * 修改新密码
     */
    fun modifyPassword(pwd: String, oldPwd:String): Single<BaseJson<String>> {
        var body = JSONObject()
        try {
            body.put("newPassword",sha1(pwd))
            body.put("oldPassword",sha1(oldPwd))
        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.updatePassword(createJsonBody(body.toString()))
    }

    /**
     * 验证验证码
     */
    fun verificationPhoneCode(tel: String, validateCode:String): Single<BaseJson<String>> {
        var body = JSONObject()
        try {
            body.put("validateCode",validateCode)
            body.put("phone",tel)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.checkValidateCode(createJsonBody(body.toString()))
    }

    /**
     * 退出登录
     */
    fun loginOut(): Single<BaseJson<String>> {
        return remote.logout()
    }

    fun getLearningArea(): Single<BaseJson<MisStudyCenterEntity>> {
        return remote.getLearningArea()
    }

    fun getUserInfo():Single<BaseData>{
        var body = JsonObject()
        body.addProperty("appId", HttpContents.appId)
        // A missing preference becomes an empty string, so the request is still sent with an empty
        // uid or token.
        body.addProperty("uid", PrefsManager.getString("sp_current_user_id",""))
        body.addProperty("token",PrefsManager.getString("sp_device_token",""))
        body.addProperty("platform",1)
        // Any baseUrl other than this fixed address routes the registration to
        // registerRemotePushToken. getCheckUserInfo makes the same choice for deletion.
        if(AppConfig.baseUrl!="https://app.example/") {
            return remote.registerRemotePushToken(body)
        }else {
            return remote.registerPushToken(body)
        }
    }

    fun sendCode(tel:String):Single<BaseJson<String>>{
        return remote.sendValidateCode(tel)
    }

    fun loginByOpenId(tel:String,code:String,openId:String,type:Int):Single<BaseJson<LoginInfo>>{
        var body = JSONObject()
        try {
            body.put("phone",tel)
            body.put("validateCode",code)
            body.put("openId",openId)
            // type is sent as fromSource, next to the phone, code and openId, so bindTel links the
            // third-party id to that phone.
            body.put("fromSource",type)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.bindTel(createJsonBody(body.toString()))
    }

    /**
     * 完成登录
     */
    fun finishLogin(entity:ThirdPartyLoginBean):Single<BaseJson<LoginInfo>>{
        return remote.thirdPartyLogin(createJsonBody(Gson().toJson(entity)!!))
    }

    fun getTeacherId():Single<BaseJson<String>>{
        return remote.findServiceId()
    }

    fun getTimStr():Single<BaseJson<ImSigInfo>>{
        return remote.getUserSig()
    }

    fun getMyAddress():Single<BaseJson<AddressShopEntity>>{
        // The !! throws a NullPointerException when no user info is stored, so this needs a
        // logged-in user.
        val u = AccountUtils.getUserInfo()!!
        // Pads the location to 12 digits. For example, "4401" becomes "4401000000000000" and is
        // cut to "440100000000". A location longer than 12 characters is truncated.
        var code = u.location + "000000000000"
        code = code.substring(0,12)
        return remote.getAreaName(code)
    }
    fun uploadImage(url:String):Single<BaseJson<String>>{
        val file = File(url)
        val type = "application/json; charset=utf-8; image/jpg"
        val b = RequestBody.create(type.toMediaTypeOrNull(),file)
        // The file goes up as form part "file" under its own name, with the content type given
        // above.
        val body = MultipartBody.Part.createFormData("file",file.name,b)
        return remote.updateHeadImg(body)
    }
    fun loginByCode(tel: String, code: String): Single<BaseJson<LoginInfo>> {
        var body = JSONObject()
        try {
            body.put("phone",tel)
            body.put("validateCode",code)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.quickLogin(createJsonBody(body.toString()))
    }

    /**
     * 获取学习中心列表
     */
    fun getTeacherAreaList(areaId:String):Single<BaseJson<List<TeacherStudyCenterEntity>>>{
        return remote.getTeacherAreaList(areaId)
    }

    /**
     * 修改用户资料，只提交传入的字段
     */
    fun getAreaName(sex:Int=-1,signature:String?=null,nickName:String?=null,provinceId:String?=null,adCode:String?=null,userGrade:Int?=0,birthday:String?=null,school:String?=null,mis:String?=null):Single<BaseJson<String>>{
        var body = JSONObject()
        try {
            // The default of -1 leaves sex out. 0 and every higher value are sent.
            if(sex>=0) {
                body.put("sex",sex)
            }

            if(signature!=null) {
                body.put("signature",signature)
            }

            if(nickName!=null) {
                body.put("nickName",nickName)
            }

            if(provinceId!=null) {
                body.put("province",provinceId)
            }

            // The default grade of 0 leaves grade out.
            if(userGrade!=0){
                body.put("grade",userGrade)
            }

            if(birthday!=null) {
                body.put("birthday",birthday)
            }

            if(school!=null) {
                body.put("college",school)
            }

            if(mis!=null) {
                body.put("mis",mis)
            }

            // Runs after provinceId, so a given adCode overwrites province with its first two
            // characters. For example, "440106" sends province "44" and adCode "440106". An adCode
            // shorter than two characters throws here. The catch below handles it, so neither key
            // from adCode is added, and the fields already put are still sent.
            if(adCode!=null) {
                body.put("province",adCode.substring(0,2))
                body.put("adCode",adCode)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        return remote.updateUserInfo(createJsonBody(body.toString()))
    }

    /** The profile update (getAreaName) under the name the Kotlin screens call it by. */
    fun updateUserInfo(sex:Int=-1,signature:String?=null,nickName:String?=null,provinceId:String?=null,adCode:String?=null,userGrade:Int?=0,birthday:String?=null,school:String?=null,mis:String?=null):Single<BaseJson<String>> =
        getAreaName(sex, signature, nickName, provinceId, adCode, userGrade, birthday, school, mis)

    /**
     * 设置学习中心列表
     */
    fun setTeacherAreaList(mis:String,list:ArrayList<TeacherStudyCenterEntity>):Single<BaseJson<Any>>{
        // Each entity becomes an {areaId, name} object in a JSON array sent with the mis account.
        // An empty list sends an empty array.
        val params = JsonArray()
        for (a in list){
            var login = JsonObject()
            login.addProperty("areaId",a.areaid)
            login.addProperty("name",a.name)
            params.add(login)
        }
        return remote.bindMisAccount(mis,params)
    }

    fun getVersionInfo():Single<BaseJson<String>>{
        return remote.getUserProjectCount()
    }

    fun getCheckUserInfo():Single<BaseData>{
        // Uses the same appId and uid as getUserInfo but no token, and asks the server to delete
        // the push token.
        var body = JsonObject()
        body.addProperty("appId", HttpContents.appId)
        body.addProperty("uid", PrefsManager.getString("sp_current_user_id",""))
        if(AppConfig.baseUrl!="https://app.example/") {
            return remote.deleteRemotePushToken(body)
        }else {
            return remote.deletePushToken(body)
        }
    }

    // 直接登录
    fun loginByParams(jsonObject: JsonObject): Single<BaseJson<LoginInfo>> {
        // The caller's JsonObject is forwarded as is, without being wrapped by createJsonBody.
        return remote.loginByOneKeyToken(jsonObject)
    }

    /**
     * 更换手机号：新手机号和它收到的验证码，成功后以新号码登录
     */
    fun loginBySms(tel: String, code: String): Single<BaseJson<LoginInfo>> {
        var body = JSONObject()
        try {
            body.put("phone",tel)
            body.put("validateCode",code)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Sends the new phone and its code to updateTelephone. The reply is typed as LoginInfo.
        return remote.updateTelephone(createJsonBody(body.toString()))
    }

    /**
     * 绑定第三方账号
     */
    fun thirdPartyLogin(entity:ThirdPartyLoginBean):Single<BaseJson<Any>>{
        // Unlike loginByThrid, this sends the bean to bindThirdParty, which links the account to
        // the logged-in user. The reply is typed as Any.
        return remote.bindThirdParty(createJsonBody(Gson().toJson(entity)!!))
    }

    /**
     * 退出登录，under the name its callers use
     */
    fun logout(): Single<BaseJson<String>> = loginOut()

    /**
     * The user's address from the location code, under the name the address picker uses
     */
    fun getDefaultAddress(): Single<BaseJson<AddressShopEntity>> = getMyAddress()
}
