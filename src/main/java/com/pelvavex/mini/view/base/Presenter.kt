package com.pelvavex.mini.view.base

import android.view.View

/**
 * What a layout's click bindings call on the screen that owns it.
 */
interface Presenter {
    fun onClick(view: View?)
}
