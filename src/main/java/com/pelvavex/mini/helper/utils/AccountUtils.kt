package com.pelvavex.mini.helper.utils

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.databinding2.PrefsManager
import app.event.EventLogin
import app.session.TokenHolder
import com.google.gson.Gson
import com.pelvavex.mini.App
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.UserInfoVo
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in account: its token and user, kept in the preferences across starts. A user with
 * loginType 2 is a visitor, 1 an account. The layouts bind the instance ([INSTANCE], [instance]) for the user as a
 * live value; the rest is reached statically.
 */
class AccountUtils private constructor() {

    /** The signed-in user as a live value (null when signed out). */
    val userInfoLiveData = MutableLiveData<UserInfoVo>()

    fun getUserInfo(): MutableLiveData<UserInfoVo> = userInfoLiveData

    fun getShopCount(): ObservableInt = cartNum

    /** Told when another account signs in, or the account signs out. */
    interface MessageCountHandler {
        fun onAccountChanged(user: UserInfoVo?)
    }

    /** The cached user, for code that reads it through a holder. */
    class UserCache {
        fun getUser(): UserInfoVo? = user
    }

    companion object {
        private const val KEY_TOKEN = "sp_token"
        private const val KEY_USER = "sp_user_info"
        const val LOGIN_NONE = 0
        const val LOGIN_USER = 1
        const val LOGIN_VISITOR = 2

        @JvmField
        val INSTANCE = AccountUtils()

        @JvmField
        val instance = INSTANCE

        /** The number of courses in the cart. */
        @JvmField
        val cartNum = ObservableInt(0)

        private val accountState = ObservableInt(LOGIN_NONE)
        private val handlers = mutableListOf<MessageCountHandler>()
        private var token: String = ""
        private var user: UserInfoVo? = null
        private var loaded = false
        private var attendedAny = false

        private fun load() {
            if (loaded) return
            loaded = true
            token = PrefsManager.getString(KEY_TOKEN, "") ?: ""
            user = PrefsManager.getString(KEY_USER, null)?.let { Gson().fromJson(it, UserInfoVo::class.java) }
            TokenHolder.setToken(token)
            publish()
        }

        private fun publish() {
            accountState.set(loginState())
            INSTANCE.userInfoLiveData.postValue(user)
        }

        /** 0 signed out, 1 signed in, 2 a visitor. */
        @JvmStatic
        fun loginState(): Int {
            load()
            return when {
                token.isEmpty() -> LOGIN_NONE
                user?.loginType == 2 -> LOGIN_VISITOR
                else -> LOGIN_USER
            }
        }

        @JvmStatic
        fun getLoginStatus(): Int = loginState()

        /** 1 when signed in with an account (not as a visitor). */
        @JvmStatic
        fun isLogin(): Int = if (loginState() == LOGIN_USER) 1 else 0

        /** 1 for an account, 2 for a visitor, 0 signed out. */
        @JvmStatic
        val accountType: Int
            get() = loginState()

        @JvmStatic
        fun getAccountState(): ObservableInt {
            load()
            return accountState
        }

        /** How many accounts the device holds signed in: 0 or 1. */
        @JvmStatic
        fun accountCount(): Int = if (loginState() == LOGIN_NONE) 0 else 1

        fun getUserInfo(): UserInfoVo? {
            load()
            return user
        }

        fun setUserInfo(userInfo: UserInfoVo?) = saveUserInfo(userInfo)

        @JvmStatic
        fun getUserCache(): UserCache = UserCache()

        @JvmStatic
        fun getToken(): String {
            load()
            return token
        }

        @JvmStatic
        fun getPhone(): String = getUserInfo()?.phone ?: ""

        @JvmStatic
        fun getUserId(): Int = getUserInfo()?.id?.toIntOrNull() ?: 0

        @JvmStatic
        fun getLoginType(): Int = getUserInfo()?.loginType ?: 0

        /** 1 for a teacher. */
        @JvmStatic
        val identity: Int
            get() = getUserInfo()?.identity ?: 0

        /** 1 where the account may take courses (not a visitor). */
        @JvmStatic
        val canLearn: Int
            get() = if (loginState() == LOGIN_USER) 1 else 0

        /** The screens open beneath the current one. */
        @JvmStatic
        fun getStackCount(): Int = (App.getInstance().activityCount - 1).coerceAtLeast(0)

        @JvmStatic
        fun getLoginFlag(): Int = getStackCount()

        /** Keeps [userInfo]; a visitor's login answers its token with the user. */
        @JvmStatic
        fun saveUserInfo(userInfo: UserInfoVo?) {
            load()
            userInfo?.token?.takeIf { it.isNotEmpty() }?.let {
                token = it
                TokenHolder.setToken(it)
                PrefsManager.put(KEY_TOKEN, it)
            }
            user = userInfo
            PrefsManager.put(KEY_USER, if (userInfo == null) "" else Gson().toJson(userInfo))
            // Push registration (MainActivity.onRegister, AppRepo) sends the signed-in user's id.
            userInfo?.id?.takeIf { it.isNotEmpty() }?.let { PrefsManager.put("sp_current_user_id", it) }
            publish()
        }

        @JvmStatic
        fun saveLoginInfo(info: LoginInfo) {
            load()
            token = info.token
            TokenHolder.setToken(token)
            PrefsManager.put(KEY_TOKEN, token)
            saveUserInfo(info.userInfo)
            handlers.forEach { it.onAccountChanged(user) }
            // The login pages close on it, the lists refresh on it.
            if (token.isNotEmpty()) {
                EventBus.getDefault().post(EventLogin())
            }
        }

        @JvmStatic
        fun saveLogin(info: LoginInfo) = saveLoginInfo(info)

        operator fun plusAssign(info: LoginInfo) = saveLoginInfo(info)

        /** Signs out: token and user are forgotten. */
        @JvmStatic
        fun logout() = saveLoginInfo(LoginInfo())

        @JvmStatic
        fun setAttended(attended: Boolean) {
            attendedAny = attended
        }

        @JvmStatic
        fun addMessageCountHandler(handler: MessageCountHandler) {
            handlers.add(handler)
        }
    }
}
