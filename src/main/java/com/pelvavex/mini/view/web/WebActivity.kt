/*
 * Shows one of three things in an X5 web view: raw HTML content, an ordinary web page, or a remote
 * PDF/Word document. The title bar's right button either shares that document or closes the
 * screen. Intent extras are read lazily into the URL, title and content fields. initView turns on
 * the view model's enabled flag when the URL ends in a document suffix, and loadData reads that
 * flag to choose how to load, so initView has to run first. A download for sharing saves the file
 * to the path kept in mFilePath, which onDestroy deletes together with its ".temp" sibling.
 */
package com.pelvavex.mini.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.dueeeke.videoplayer.exo.StorageUtils
import com.ycbjie.webviewlib.BridgeWebView
import com.ycbjie.webviewlib.InterWebListener
import com.ycbjie.webviewlib.X5WebViewClient
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import app.databinding.WebViewBinding
import app.ui.textedit.WebViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import app.databinding2.LoadingDialog
import app.index.grid.SelectDialog
import app.databinding2.IntentHelper
import com.pelvavex.mini.app.utils.FileOpenHelper
import com.pelvavex.mini.helper.extens.showToast
import app.ui.base.BaseActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.ycbjie.webviewlib.FileReaderView
import com.ycbjie.webviewlib.WebProgress
import com.ycbjie.webviewlib.X5WebView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Each accessor calls findViewById every time it is read and does not cache the view.
 */
private val WebActivity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
private val WebActivity.webView: X5WebView get() = findViewById(R.id.webView)
private val WebActivity.fileView: FileReaderView get() = findViewById(R.id.fileView)
private val WebActivity.progressView: WebProgress get() = findViewById(R.id.progressView)

class WebActivity : BaseActivity<WebViewBinding>(), InterWebListener {


    // All four extras default to an empty string. An empty mUrl makes loadData render mContent as
    // HTML instead of loading a URL.
    private val mFrom: String by lazy { getExtra("intent_extra_from", "") }
    private val mUrl: String by lazy { getExtra("intent_extra_normal", "") }
    private val mTitle: String by lazy { getExtra(IntentHelper.getTitle(), "") }
    private val mContent: String by lazy { getExtra(IntentHelper.getContent(), "") }


    private val mViewModel: WebViewModel by viewModel()

    // Stays empty until downloadFile runs, so onDestroy only deletes files when a download was
    // actually requested.
    private var mFilePath = ""


    // Saves the document at mUrl under the cache "file" directory, named after the URL's last path
    // segment, so ".../a/report.pdf" becomes "<cache>/file/report.pdf". position is the index
    // picked in the share dialog: 0 opens the file with openDocument and any other index with
    // openFile. The loading dialog is shown when the transfer starts and hidden on completion or
    // on error.
    private fun downloadFile(position: Int) {
        // FileDownloader has to be set up with the application before getImpl is used, and calling
        // it here on each download makes sure that has happened.
        FileDownloader.setup(App.getInstance())

        val individualCacheDirectory = StorageUtils.getIndividualCacheDirectory(this, "file")
        mFilePath = individualCacheDirectory.path + "/" + mUrl.split("/").last()

        FileDownloader.getImpl().create(mUrl).setPath(mFilePath)
                .setListener(object : FileDownloadSampleListener() {
                    override fun completed(task: BaseDownloadTask?) {

                        LoadingDialog.hide()
                        if (position == 0) {
                            FileOpenHelper.openDocument(context, File(mFilePath))
                        } else {
                            FileOpenHelper.openFile(context, File(mFilePath))
                        }
                    }

                    override fun started(task: BaseDownloadTask?) {
                        super.started(task)
                        LoadingDialog.show(this@WebActivity)
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        super.error(task, e)
                        LoadingDialog.hide()
                        showToast("文件下载失败")
                    }
                }).start()
    }

    override fun initView() {
        binding.webViewModel = mViewModel
        progressView.setColor(resources.getColor(R.color.color_theme))
        webView.settings.apply {
            //不保存用户名和密码
            savePassword = false
        }

        // Both the chrome client and the view client report back to this activity through
        // InterWebListener: progress updates, page titles and hiding the progress bar.
        webView.x5WebChromeClient.setWebListener(this)
        webView.x5WebViewClient.setWebListener(this)

        titleBar.setOnTitleBarClickListener(object : CommonTitleBar.OnTitleBarClickListener {
            override fun onRightClick() {


                // Enabled means document mode. The two list labels map to positions 0 and 1, which
                // are passed on to downloadFile.
                if (mViewModel.isEnabled()) {

                    SelectDialog(this@WebActivity, object : SelectDialog.ItemSelectListener {
                        override fun onItemClick(view: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                            showToast("正在下载文件准备分享，请稍候～")
                            downloadFile(position)
                        }
                    }, listOf("微信", "QQ")).show()
                } else {
                    finish()
                }
            }

            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onTitleClick() {
            }

            override fun onRightSecondClick() {
            }
        })

        // The suffix check is case-sensitive. For any other URL the method returns here, so the
        // share icon is never set and the view model stays disabled, which makes the right button
        // simply finish the activity.
        if (!(mUrl.endsWith("pdf") || mUrl.endsWith("doc") || mUrl.endsWith("docx")))
            return

        titleBar.setRightDrawable(resources.getDrawable(R.drawable.ic_top_share))

        mViewModel.setEnabled(true)


    }

    fun checkAliPayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val aliPayIntent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = aliPayIntent.resolveActivity(this.packageManager)
        return componentName != null
    }

    // Steps back through page history only for ordinary pages. In document mode, back always
    // leaves the activity.
    override fun onBackPressed() {
        if (webView.canGoBack() && !mViewModel.isEnabled()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // Removes the web view from its parent before destroying it; the cast requires that parent to
    // be a ViewGroup. It then stops the file reader view and deletes both the downloaded file and
    // the partial ".temp" file kept next to it.
    override fun onDestroy() {
        if (webView != null) {
            val view = webView
            view.clearHistory()
            (view.parent as ViewGroup).removeView(view)
            view.destroy()
        }


        if (fileView != null) {
            fileView.stopDisplay()
        }

        if (mFilePath.isNotEmpty()) {
            File(mFilePath).apply {
                if (exists()) {
                    delete()
                }
            }

            File("$mFilePath.temp").apply {
                if (exists()) {
                    delete()
                }
            }
        }

        super.onDestroy()
    }


    // JavaScript is allowed only between onResume and onStop.
    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        if (webView != null) {

            webView.settings.javaScriptEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (webView != null) {
            webView.settings.javaScriptEnabled = false
        }
    }


    override fun startProgress(newProgress: Int) {
        progressView.setWebProgress(newProgress)
    }

    // Checks the URL by prefix, in this order. tel opens the dialer; sms, smsto, mms and mmsto
    // open a viewer; mailto opens SENDTO. Any URL containing the payment scheme goes to that app
    // if it is installed, or shows a toast otherwise. http and https pages load in this web view,
    // and any other scheme is handed to an external browsable app. The method always returns true,
    // so the web view never handles navigation itself, and a null URL throws.
    fun overrideUrlLoading(url: String?): Boolean {
        if (url == null) throw NullPointerException()
        when {
            url.startsWith("tel:") -> {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            }
            // On Booleans, `or` does not short-circuit, so all four prefix checks run; the result
            // is the same as with ||.
            url.startsWith("sms:") or url.startsWith("smsto:")
                    or url.startsWith("mms:") or url.startsWith("mmsto:") -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            url.startsWith("mailto:") -> {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            }
            url.contains("alipays://platformapi") -> {
                if (checkAliPayInstalled()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    showToast("未安装支付宝")
                }
            }
            // The "http" prefix also matches "https" URLs.
            url.startsWith("http") -> {
                webView.loadUrl(url)
            }
            else -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, only the action, the data and the
                    // BROWSABLE category decide which app receives the intent.
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (ex: Exception) {

                }

            }
        }
        return true
    }

    override fun showErrorView(type: Int) {

    }

    // Installs MyX5WebViewClient first so that links go through overrideUrlLoading. A URL ending
    // in pdf opens the bundled pdf.js viewer with the URL Base64-encoded as its file parameter.
    // Other documents open through an online office viewer. Ordinary URLs load directly, and URLs
    // on the storage host get a timestamp appended.
    override fun loadData(isRefresh: Boolean) {


        val myX5WebViewClient = MyX5WebViewClient(webView, this)
        webView.setWebViewClient(myX5WebViewClient)

        titleBar.setTitleText(mTitle)

        if (TextUtils.isEmpty(mUrl)) {
            webView.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null)
        } else if (mViewModel.isEnabled()) {
            webView.settings.setAllowFileAccessFromFileURLs(true)
            webView.settings.setAllowUniversalAccessFromFileURLs(true)

            if (mUrl.endsWith("pdf")) {
                val key = Base64.encodeToString(mUrl.toByteArray(), Base64.DEFAULT)
                webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=$key")
            } else {
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=${mUrl}")
            }

        } else if (!mUrl.contains("cdn-bucket.storage.example")) {
            webView.loadUrl(mUrl)
        } else {
            // 追加时间戳，避免读取缓存
            webView.loadUrl("$mUrl?time=${System.currentTimeMillis()}")
        }

    }

    // A title passed in the intent extras takes precedence over the page's own title.
    override fun showTitle(title: String?) {
        if (TextUtils.isEmpty(mTitle)) {
            titleBar.setTitleText(title)
        }
    }

    override fun hindProgressBar() {
        progressView.hide()
    }


    // Cancels every SSL error, so pages with certificate problems do not load. Both
    // shouldOverrideUrlLoading overloads delegate to overrideUrlLoading.
    inner class MyX5WebViewClient(webView: BridgeWebView, context: Context) : X5WebViewClient(webView, context) {
        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            sslErrorHandler?.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return overrideUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return overrideUrlLoading(url)
        }
    }

    override fun getLayoutId() = R.layout.web_activity
}
