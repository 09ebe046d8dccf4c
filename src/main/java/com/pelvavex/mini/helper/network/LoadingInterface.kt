package com.pelvavex.mini.helper.network

/**
 * A page that can load its content again (the retry button of a loading or error state calls it).
 */
interface LoadingInterface {
    fun onRefresh()

    /** Whether the page's pager may be swiped ([flag]); pages without one ignore it. */
    fun canScroll(flag: Boolean, isSetTarent: Boolean) {}
}
