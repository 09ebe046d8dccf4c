/*
 * Shows the loading dialog on the current activity for a quick-login click with code 4 and id 1;
 * other clicks do nothing.
 */
package com.pelvavex.mini.view.splash

import com.netease.nis.quicklogin.listener.ClickEventListener
import com.pelvavex.mini.App
import app.databinding2.LoadingDialog

object ClickEventHandler : ClickEventListener{
    override fun onClick(code: Int, id: Int) {
        if (code == 4 && id == 1) {
            LoadingDialog.show(App.instance.currentActivity)
        }
    }
}
