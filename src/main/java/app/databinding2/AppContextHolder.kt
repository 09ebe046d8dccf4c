package app.databinding2

import android.content.Context
import com.pelvavex.mini.App

/**
 * The application context, for code that has none at hand.
 */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = App.getInstance()
}
