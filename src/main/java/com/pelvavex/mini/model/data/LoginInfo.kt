package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The reply to a login: the session token and the user's profile.
 */
data class LoginInfo(
    val token: String = "",
    val userInfo: UserInfoVo? = null
) : Serializable
