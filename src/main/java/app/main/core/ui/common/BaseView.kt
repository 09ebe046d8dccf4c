package app.main.core.ui.common

/**
 * A screen that shows an empty or error state when its content has none.
 */
interface BaseView {
    fun onStateChanged(empty: Boolean, error: Boolean)
}
