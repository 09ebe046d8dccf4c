package com.pelvavex.mini.model.data

/**
 * What a login answers: the access token the app sends back in every request, and the user.
 */
data class LoginInfo(
    val token: String = "",
    val userInfo: UserInfoVo? = null
)
