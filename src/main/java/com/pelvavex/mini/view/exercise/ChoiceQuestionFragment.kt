package com.pelvavex.mini.view.exercise

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChoiceQuestionFragmentBinding
import app.databinding2.IntentHelper
import app.exercise.list.ChoiceItem
import app.exercise.list.SubjectViewModel
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One question of a video's quiz: its type, its text and its options. While answering
 * (exerciseType 0) a tap picks an option (several for a multiple choice question) and a single
 * choice moves on to the next question; the last question carries the submit button. In review the
 * options show the right and the given answers.
 */
class ChoiceQuestionFragment : BaseFragment<ChoiceQuestionFragmentBinding>(), ItemClickListener<ChoiceItem>, ClickListener {

    private val mViewModel: SubjectViewModel by viewModel()

    private var mExerciseType = 0

    private var mIsLast = false

    private val mChoices = ObservableArrayList<ChoiceItem>()

    private val mAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.item_choice, mChoices).also { it.setClickListener(this) }
    }

    override fun getLayoutId(): Int = R.layout.choice_question_fragment

    override fun initView() {
        arguments?.let {
            mExerciseType = it.getInt(IntentHelper.exerciseType, 0)
            mIsLast = it.getBoolean(IntentHelper.isLast, false)
            (it.getSerializable(IntentHelper.subject) as SubjectEntity?)?.let { subject -> mViewModel.subject = subject }
        }
        val subject = mViewModel.subject
        binding.questionViewModel = mViewModel
        binding.optionViewModel = this
        // The submit button is on the last question of a fresh attempt only.
        mViewModel.visible.set(mExerciseType == 0 && mIsLast)
        binding.titleText.text = if (subject.questionType == MULTIPLE_CHOICE) "多选题" else "单选题"
        binding.subtitleText.text = subject.title ?: ""
        subject.options?.forEach { mChoices.add(ChoiceItem(mExerciseType, it, subject)) }
        binding.optionList.layoutManager = LinearLayoutManager(mContext)
        binding.optionList.adapter = mAdapter
        // A review (any type but a fresh attempt) shows the question's analysis under the options.
        if (mExerciseType != 0) {
            binding.pageContainer.viewStub?.inflate()?.findViewById<TextView>(R.id.analysisTv)?.text = "解析：${subject.analysis ?: ""}"
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onItemClick(v: View?, item: ChoiceItem) {
        if (mExerciseType != 0) return
        val subject = mViewModel.subject
        val answer = subject.userAnswer ?: ArrayList<String>().also { subject.userAnswer = it }
        if (subject.questionType == MULTIPLE_CHOICE) {
            if (answer.contains(item.index)) answer.remove(item.index) else answer.add(item.index)
            mAdapter.notifyDataSetChanged()
        } else {
            answer.clear()
            answer.add(item.index)
            mAdapter.notifyDataSetChanged()
            if (!mIsLast) (activity as? ExerciseActivity)?.scrollToNext()
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.submitButton) {
            (activity as? ExerciseActivity)?.commit(true)
        }
    }

    companion object {
        /** The question type of a multiple choice question; the others take one answer. */
        const val MULTIPLE_CHOICE = 2
    }
}
