/*
 * Lets a teacher set a MIS account and pick study centres in their province. loadData first
 * fetches what is already saved, fills the MIS field and records the bound area ids in mBound. It
 * then loads the province's centres and checks each one whose area id is in mBound. The adapter
 * reads areas from the area view model, and submit sends the MIS text with the entities of every
 * checked row through the study-centre view model.
 */
package com.pelvavex.mini.view.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudyCenterActivityBinding
import app.login.thirdbind.AreaSelectViewModel
import app.login.thirdbind.StudyCenterViewModel
import app.login.thirdbind.TeacherItem
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 学习中心：老师绑定 MIS 账号和所在省份的学习中心
 */
class StudyCenterActivity : BaseActivity<StudyCenterActivityBinding>() {

    private val mAreaViewModel by viewModel<AreaSelectViewModel>()

    private val mViewModel by viewModel<StudyCenterViewModel>()

    /** The centres bound so far, by area id. */
    private val mBound = HashSet<String>()

    private val mAdapter = CenterAdapter()

    override fun getLayoutId(): Int = R.layout.study_center_activity

    override fun initView() {
        mBinding.setStudyCenterViewModel(mAreaViewModel)
        mBinding.studyRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.studyRecyclerView.adapter = mAdapter
        findViewById<View>(R.id.commitBTN).setOnClickListener { onClickSubmit() }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadMisStudyCenter().bindLifeCycle(this).subscribe(
            Consumer { json ->
                json.data?.let { data ->
                    mViewModel.mis.set(data.mis)
                    findViewById<EditText>(R.id.misET).setText(data.mis)
                    // Being a set, mBound ignores an area id seen twice.
                    data.list?.forEach { mBound.add(it.areaid) }
                }
                // The centre list is requested only after this response, in both the success and
                // the error path, so mBound already holds the saved ids when rows are marked.
                loadCenters()
            },
            Consumer {
                showToast("" + it.message)
                loadCenters()
            }
        )
    }

    /** The centres of the user's province. */
    private fun loadCenters() {
        // A user with no stored info or no saved province asks for the centres of an empty
        // province string.
        val province = AccountUtils.getUserInfo()?.provinceSave ?: ""
        mAreaViewModel.loadTeachers(province).bindLifeCycle(this).subscribe(
            Consumer { json ->
                mAreaViewModel.teachers.clear()
                // Both lists are cleared and refilled together: teachers holds the raw entities,
                // and areas wraps each one in a checkable TeacherItem.
                mAreaViewModel.areas.clear()
                json.data?.forEach { entity ->
                    mAreaViewModel.teachers.add(entity)
                    mAreaViewModel.areas.add(TeacherItem(entity).apply { checked.set(mBound.contains(entity.areaid)) })
                }
                // CenterAdapter is a plain adapter, so it has to be told that the list changed.
                mAdapter.notifyDataSetChanged()
            },
            Consumer { showToast("" + it.message) }
        )
    }

    @SingleClick
    private fun onClickSubmit() {
        val mis = findViewById<EditText>(R.id.misET).text.toString().trim()
        if (mis.isEmpty()) {
            showToast("请输入MIS账号")
            return
        }
        mViewModel.mis.set(mis)
        // Example: for centres with area ids A, B and C where B was bound, only B starts checked.
        // If the user also checks C, teacherList holds the entities for B and C.
        mViewModel.teacherList = ArrayList<TeacherStudyCenterEntity>(mAreaViewModel.areas.filter { it.checked.get() }.map { it.entity })
        mViewModel.submit().bindLifeCycle(this).subscribe(
            Consumer {
                if (it.isSuccess) {
                    showToast("保存成功")
                    finish()
                } else {
                    showToast("保存失败:${it.msg}")
                }
            },
            Consumer { showToast("保存失败:${it.message}") }
        )
    }

    /** One checkable row per centre. */
    private inner class CenterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = mAreaViewModel.areas[position]
            // The platform's multiple-choice row layout has a CheckedTextView as its root, which
            // is what this cast relies on.
            val row = holder.itemView as CheckedTextView
            row.text = item.name
            row.isChecked = item.checked.get()
            // The click flips the item's checked flag and then copies it onto the row. Each bind
            // sets a new listener, so a recycled row toggles its current item.
            row.setOnClickListener {
                item.checked.set(!item.checked.get())
                row.isChecked = item.checked.get()
            }
        }

        override fun getItemCount(): Int = mAreaViewModel.areas.size
    }
}
