package com.pelvavex.mini.view.column

import android.os.Bundle
import app.chapter.viewmodel.ColumnViewModel2
import app.databinding.RecommendColumnBinding
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All columns of one kind (IntentHelper.openRecommendColumn: extras intent_page_type and
 * intent_project_id): page type 1 the columns followed, 0 the columns recommended beside the column
 * intent_project_id. The list is a ColumnListFragment in the container.
 */
class RecommendColumnActivity : BaseActivity<RecommendColumnBinding>() {

    private val mViewModel: ColumnViewModel2 by viewModel()

    override fun getLayoutId(): Int = R.layout.recommend_column_activity

    override fun initView() {
        val pageType = intent.getIntExtra(IntentHelper.pageType, 0)
        val projectId = intent.getIntExtra(IntentHelper.projectId, 0)
        binding.setColumnViewModel(mViewModel)
        binding.titleBar.setTitleText(if (pageType == 1) "我关注的栏目" else "推荐栏目")
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ColumnListFragment().apply {
                    arguments = Bundle().apply {
                        putInt(IntentHelper.pageType, pageType)
                        putInt(IntentHelper.projectId, projectId)
                    }
                })
                .commit()
        }
    }

    override fun loadData(refresh: Boolean) {
    }
}
