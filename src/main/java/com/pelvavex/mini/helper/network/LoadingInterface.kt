package com.pelvavex.mini.helper.network

/**
 * A page that can load its content again (the retry button of a loading or error state calls it).
 */
interface LoadingInterface {
    fun onRefresh()
}
