/*
 * Hosts the favourites list: it sets the title bar text and puts a QidaCollectFragment into the
 * container, and the activity itself loads nothing.
 */
package com.pelvavex.mini.view.collect

import app.databinding.CollectActivityBinding
import app.ui.base.BaseActivity
import com.pelvavex.mini.R

/**
 * 我的收藏：标题栏下放 QidaCollectFragment
 */
class CollectActivity : BaseActivity<CollectActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.collect_activity

    override fun initView() {
        mBinding.titleBar.setTitleText("我的收藏")
        // A recreated activity gets its earlier fragment back in the container, so adding only
        // when the container is empty keeps a single copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, QidaCollectFragment()).commit()
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
