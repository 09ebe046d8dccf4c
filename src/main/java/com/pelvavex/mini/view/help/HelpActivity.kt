/*
 * Shows a web page under a title bar, with a progress bar fed by the web view's chrome and view
 * clients. Both clients report to this activity: progress moves the bar, and hindProgressBar and
 * showErrorView both hide it.
 */
package com.pelvavex.mini.view.help

import app.client.main.ui.live.viewmodel.LiveCourseViewModel as HelpViewModel
import app.databinding.HelpActivityBinding
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.ycbjie.webviewlib.InterWebListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A help page: the web page [url][EXTRA_URL] under the given title, with a progress line while it
 * loads.
 */
class HelpActivity : BaseActivity<HelpActivityBinding>(), InterWebListener {

    private val mViewModel: HelpViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.help_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.titleBar.setTitleText(intent.getStringExtra(IntentHelper.title) ?: "")
        binding.webView.x5WebChromeClient.setWebListener(this)
        binding.webView.x5WebViewClient.setWebListener(this)
    }

    override fun loadData(refresh: Boolean) {
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun hindProgressBar() {
        binding.progressBar.hide()
    }

    override fun showErrorView(type: Int) {
        // An error of any type only hides the bar; nothing else on screen changes.
        binding.progressBar.hide()
    }

    override fun startProgress(newProgress: Int) {
        binding.progressBar.setWebProgress(newProgress)
    }

    /**
     * The page's own title is ignored, so the title bar keeps the one from the intent.
     */
    override fun showTitle(title: String?) {
    }

    override fun onBackPressed() {
        // Back first steps through the page history and closes the activity only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        /** The extra that carries the page's address, as ActivityIntentKt.openHelpPage puts it. */
        private const val EXTRA_URL = "intent_extra_normal"
    }
}
