/*
 * Fills a teacher's introduction from the entity passed in the arguments; nothing is loaded from
 * the network, so loadData stays empty. The entity goes into the view model's details, and its
 * achievement and style strings go into two lists. Each list is shown by its own adapter using the
 * same row layout.
 */
package com.pelvavex.mini.view.teacher

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TeacherInfoFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.SingleTypeAdapter
import app.ui.viewmodel.TeacherDetailsViewModel2
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.TeacherDetailsEntity
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The introduction tab of a teacher's page: the profile the page passes in, with the teacher's
 * achievements and teaching style listed line by line.
 */
class TeacherInfoFragment : BaseFragment<TeacherInfoFragmentBinding>() {

    private val mViewModel: TeacherDetailsViewModel2 by viewModel()

    private val mAchievements = ObservableArrayList<String>()

    private val mStyles = ObservableArrayList<String>()

    override fun getLayoutId(): Int = R.layout.teacher_info_fragment

    override fun initView() {
        binding.teacherModel = mViewModel
        (arguments?.getSerializable(IntentHelper.EXTRA_ENTITY) as TeacherDetailsEntity?)?.let {
            // Without an entity in the arguments, details stay unset and both lists stay empty.
            mViewModel.details.set(it)
            mAchievements.addAll(it.teachAchieve)
            mStyles.addAll(it.teachStyle)
        }
        binding.teacherList.layoutManager = LinearLayoutManager(mContext)
        // The lists are filled before the adapters are created, so the first layout already shows
        // the rows.
        binding.teacherList.adapter = SingleTypeAdapter(mContext, R.layout.item_teacher_info, mAchievements)
        binding.courseList.layoutManager = LinearLayoutManager(mContext)
        binding.courseList.adapter = SingleTypeAdapter(mContext, R.layout.item_teacher_info, mStyles)
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
