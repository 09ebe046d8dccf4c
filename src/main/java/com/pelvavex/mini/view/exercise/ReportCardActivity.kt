/*
 * Shows a quiz report and leads from it into the exercise screens. loadData uses the report passed
 * in the intent when there is one, and otherwise requests it by video id. Either way, show hands
 * the report to the view model, fills the title and score line and sets page state 1. The grid
 * cells and both buttons then read the report back from the view model, so they open nothing until
 * a report has been shown.
 */
package com.pelvavex.mini.view.exercise

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ReportCardActivityBinding
import app.databinding2.IntentHelper
import app.exercise.list.AnswerItem
import app.exercise.list.ReportCardViewModel
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.ReportEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The score of a video's quiz, with a cell per question. A cell opens the review at its question;
 * "错题解析" reviews the wrong answers only and "重新练习" starts the quiz again. The report comes
 * with the screen after a submission, or is loaded for the video.
 */
class ReportCardActivity : BaseActivity<ReportCardActivityBinding>(), ItemClickListener<AnswerItem>, LoadingInterface {

    private val mViewModel: ReportCardViewModel by viewModel()

    private var mVideoId = 0

    private var mTitle = ""

    private val mAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_report, mViewModel.answers).also { it.setClickListener(this) }
    }

    override fun getLayoutId(): Int = R.layout.report_card_activity

    override fun initView() {
        binding.recordModel = mViewModel
        binding.courseModel = this
        binding.dataModel = this
        mVideoId = intent.getIntExtra(IntentHelper.videoId, 0)
        mTitle = intent.getStringExtra(IntentHelper.title) ?: ""
        // Five cells per row: a quiz of 12 questions fills rows of 5, 5 and 2.
        binding.reportList.layoutManager = GridLayoutManager(this, 5)
        binding.reportList.adapter = mAdapter
        binding.backButton.text = "错题解析"
        binding.submitButton.text = "重新练习"
    }

    override fun loadData(refresh: Boolean) {
        // A report passed in the intent is shown as it is, with no request; only when it is absent
        // is the report fetched by mVideoId.
        val report = intent.getSerializableExtra(IntentHelper.reportEntity) as ReportEntity?
        if (report != null) {
            show(report)
            return
        }
        mViewModel.loadReport(mVideoId)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    show(it.data!!)
                } else {
                    showToast(it.msg + "")
                    // An answer that failed or carries no data shows its message and sets page
                    // state -1, as an error from the stream does below.
                    mViewModel.setPageState(-1)
                }
            }, {
                showToast(it.message + "")
                mViewModel.setPageState(-1)
            })
    }

    private fun show(report: ReportEntity) {
        mViewModel.showReport(report)
        binding.titleView.text = mTitle
        // With rightCount 8 and totalCount 10 this reads "答对8题 / 共10题".
        binding.subtitleView.text = "答对${report.rightCount}题 / 共${report.totalCount}题"
        mViewModel.setPageState(1)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: AnswerItem) {
        review(item.position, 0)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.backButton -> review(0, 1)
            binding.submitButton -> {
                // This screen is finished, so the new attempt replaces it rather than sitting on
                // top of it.
                IntentHelper.openExercise(this, mVideoId, mTitle)
                finish()
            }
        }
    }

    /** The questions with the given answers from [position]; [analysisType] 1 the wrong ones only. */
    private fun review(position: Int, analysisType: Int) {
        // Opens nothing while the view model holds no report or the report has no answer list.
        val answers = mViewModel.report.get()?.answerList ?: return
        IntentHelper.openExerciseWithAnswers(this, mVideoId, mTitle, answers, position, analysisType)
    }
}
