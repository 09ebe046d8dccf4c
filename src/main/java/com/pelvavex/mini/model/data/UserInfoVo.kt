package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The signed-in user's profile as the server sends it. location is the user's area code and
 * province its first two digits, which the course requests send as provinceSave;
 * provinceShow the area name shown. pwd, qq, wechat and weibo are 1 when a password or that
 * account is bound. loginType 2 is a visitor.
 */
data class UserInfoVo(
    val id: String = "",
    val userId: String? = null,
    val nickName: String? = null,
    val headImg: String? = null,
    val signature: String? = null,
    val sign: String? = null,
    var sexName: String? = null,
    var birthday: String? = null,
    var college: String? = null,
    val graduation: Int = 0,
    var graduationName: String? = null,
    var province: String = "",
    var provinceShow: String? = null,
    var location: String = "",
    val loginType: Int = 0,
    val invisibleTel: String? = null,
    val phone: String? = null,
    val identity: Int = 0,
    val token: String? = null,
    val pwd: Int = 0,
    val qq: Int = 0,
    val wechat: Int = 0,
    val weibo: Int = 0
) : Serializable {
    val provinceSave: String
        get() = province
}
