/*
 * Reads a title and HTML content from the intent into ContentViewModel, binds the model, puts the
 * title in the title bar and renders the content with setRichText. A missing extra becomes an
 * empty string. Of the bar's callbacks, only the left click acts, by calling onBackPressed.
 * loadData does nothing, because everything is set up in initView.
 */
package com.pelvavex.mini.view.web

import app.databinding.RichTextActivityBinding
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import app.ui.binding.setRichText
import app.ui.textedit.ContentViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a title and an HTML text (IntentHelper.openRichText: extras intent_title and
 * intent_content).
 */
class RichTextActivity : BaseActivity<RichTextActivityBinding>() {

    private val mViewModel: ContentViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.rich_text_activity

    override fun initView() {
        // The extra keys come from IntentHelper's getters, so they match the keys the sender used.
        mViewModel.title = intent.getStringExtra(IntentHelper.getTitle()) ?: ""
        mViewModel.description = intent.getStringExtra(IntentHelper.getContent()) ?: ""
        binding.setViewModel(mViewModel)
        binding.titleBar.setTitleText(mViewModel.title)
        binding.titleBar.setOnTitleBarClickListener(object : CommonTitleBar.OnTitleBarClickListener {
            override fun onRightClick() {
            }

            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onTitleClick() {
            }

            override fun onRightSecondClick() {
            }
        })
        // Runs after the model has been filled from the intent, so the description is already set.
        setRichText(binding.contentView, mViewModel.description)
    }

    override fun loadData(refresh: Boolean) {
    }
}
