package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A WeChat, QQ or Weibo sign-in sent to the server: the platform (fromSource), the account's open
 * id and the profile the platform returned.
 */
class ThirdPartyLoginBean : Serializable {
    var fromSource: Int = 0
    var openId: String = ""
    var nickName: String = ""
    var headImg: String = ""
    var address: String = ""
}
