/*
 * Hosts the feedback conversation fragment in R.id.container.
 */
package com.pelvavex.mini.view.feedback

import app.databinding.FeedbackActivityBinding
import app.ui.base.BaseActivity
import com.pelvavex.mini.R

/**
 * 意见反馈：放 FeedbackFragment（与客服的对话）
 */
class FeedbackActivity : BaseActivity<FeedbackActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.feedback_activity

    override fun initView() {
        // After a recreation the fragment manager restores the fragment itself, so one is added
        // only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, FeedbackFragment()).commit()
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
