package com.pelvavex.mini.view.base

import android.view.View
import app.ui.base.ClickListener

/**
 * What a layout's click bindings call on the screen that owns it.
 */
interface Presenter : ClickListener {
    override fun onClick(view: View?)
}
