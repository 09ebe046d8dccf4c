/*
 * Lists a course's study materials in a list that can be refreshed and paged. The course id and
 * the recorded flag come from the intent. Pull-to-refresh reloads from the start, and load-more
 * appends the next page through loadPage. Each reply is mapped into CourseResource items in the
 * view model's list shown by the adapter, and the page state becomes content, empty or error.
 * Tapping an item opens its url in a web page titled with its name.
 */
package com.pelvavex.mini.view.materiel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.resource.CourseResource
import app.course.resource.CourseResourceViewModel
import app.databinding.StudyMaterielActivityBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.network.LoadingInterface
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A course's study materials, ten at a time; a document opens in the web page viewer.
 */
class StudyMaterielActivity : BaseActivity<StudyMaterielActivityBinding>(), ItemClickListener<CourseResource>, LoadingInterface {

    private val mViewModel: CourseResourceViewModel by viewModel()

    private val mAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_study_materiel, mViewModel.resources).also { it.setClickListener(this) }
    }

    /**
     * This is read in initView before the first load and is 0 if the intent carries no id.
     */
    private var mCourseId = 0

    /**
     * It defaults to 1 when the intent leaves it out and is passed unchanged to loadPage.
     */
    private var mIsRecorded = 1

    override fun getLayoutId(): Int = R.layout.study_materiel_activity

    override fun initView() {
        binding.viewModel = this
        binding.presenter = mViewModel
        mCourseId = intent.getIntExtra(IntentHelper.courseId, 0)
        mIsRecorded = intent.getIntExtra(IntentHelper.isRecorded, 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })
    }

    override fun loadData(refresh: Boolean) {
        mViewModel.loadPage(mCourseId, mIsRecorded, refresh)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // A refresh clears the list only once the new page has arrived, so a failed
                    // refresh keeps the old items.
                    if (refresh) mViewModel.resources.clear()
                    it.data?.forEach { res -> mViewModel.resources.add(CourseResource(res)) }
                    mViewModel.updateRefreshStatus(refresh, it.data?.size, mViewModel.pageSize)
                    // -2 marks an empty list and 1 marks content. A load-more that adds nothing
                    // still keeps 1 when earlier items exist.
                    mViewModel.setPageState(if (mViewModel.resources.isEmpty()) -2 else 1)
                } else {
                    mViewModel.setPageState(-1)
                }
            }, {
                mViewModel.setPageState(-1)
            })
    }

    /**
     * This is called through LoadingInterface and always reloads from the first page.
     */
    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: CourseResource) {
        openWebPage(item.url, title = item.dataName)
    }
}
