/*
 * Lets the user pick a school grade from a three-column grid, with a full-width heading per school
 * stage, and saves the choice to the server and to the stored profile. The init block builds one
 * flat list of headings and grade items, which both the adapter and the span lookup read, so every
 * heading takes a whole row. A tapped grade becomes the only checked item. Confirm sends it, and
 * on success updates the stored user, posts EventGradeChange and closes the dialog.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.SchoolData
import app.data.repo.AccountRepository
import app.databinding.DialogGradeBinding
import app.event.EventGradeChange
import app.ui.adapter.ItemClickListener
import app.ui.adapter.MultiTypeAdapter
import app.ui.rule.GradeStyle
import app.ui.rule.GraduationTypeItem
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import org.greenrobot.eventbus.EventBus

/**
 * 选择年级：学段标题下列出各年级，选中一个后保存到用户资料。
 * Without a grade yet (graduation 0) the dialog can't be closed without choosing one.
 */
class GradeDialog(
    private val activity: Activity,
    private val repo: AccountRepository,
    private val owner: LifecycleOwner
) : Dialog(activity, R.style.CustomDialog), ItemClickListener<Any> {

    private val binding: DialogGradeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_grade, null, false)

    private val items = ObservableArrayList<Any>()

    /**
     * Grade id from the stored profile, 0 when there is no user or no grade. It is read once, so
     * it stays the grade held before this dialog saved.
     */
    private val current = AccountUtils.getUserInfo()?.graduation ?: 0

    init {
        setContentView(binding.root)
        // A user without a grade can't leave with back or an outside tap, and the close icon is
        // hidden for them below.
        setCancelable(current != 0)
        // stage 1 preschool, 2 primary, 3 junior, 4 senior, as GradeStyle names them
        val stages = listOf(SchoolData.preschoolGrades, SchoolData.primaryGrades,
            SchoolData.juniorGrades, SchoolData.seniorGrades)
        // Each stage's heading is followed by its grades, and the grade matching the stored one
        // starts checked.
        stages.forEachIndexed { index, grades ->
            items.add(GradeStyle(index + 1))
            grades.forEach { items.add(GraduationTypeItem(it, it.id == current)) }
        }
        val adapter = MultiTypeAdapter(activity, items, object : MultiTypeAdapter.MultiViewTyper {
            // View type 0 is a heading and 1 a grade, matching the two layouts mapped below.
            override fun getItemViewType(item: Any): Int = if (item is GradeStyle) 0 else 1
        }).apply {
            addViewTypeToLayoutMap(0, R.layout.item_dialog_grade_title)
            addViewTypeToLayoutMap(1, R.layout.item_dialog_grade)
            setClickListener(this@GradeDialog)
        }
        val manager = GridLayoutManager(activity, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headings span all 3 columns, so a stage with 4 grades gets its heading row, then a
            // row of 3 and a row of 1.
            override fun getSpanSize(position: Int): Int = if (items[position] is GradeStyle) 3 else 1
        }
        binding.gradeList.layoutManager = manager
        binding.gradeList.adapter = adapter
        binding.imageView.visibility = if (current == 0) View.GONE else View.VISIBLE
        binding.imageView.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { save() }
    }

    override fun onItemClick(v: View?, item: Any) {
        if (item !is GraduationTypeItem) return
        // Checks the tapped item and clears every other grade across all stages, so at most one is
        // checked.
        items.filterIsInstance<GraduationTypeItem>().forEach { it.checkedObservable.set(it === item) }
    }

    private fun save() {
        // The first checked grade; none if the user never tapped one and had no stored grade.
        val selected = items.filterIsInstance<GraduationTypeItem>().firstOrNull { it.checkedObservable.get() }
        if (selected == null) {
            showToast(activity, "请选择年级")
            return
        }
        // Only the grade is sent; the first callback handles the server's answer, the second a
        // failed request.
        repo.updateUserInfo(userGrade = selected.id).bindLifeCycle(owner).subscribe({
            if (it.isSuccess) {
                // The stored profile is replaced by a copy with the new grade id and name, so
                // later reads through AccountUtils see it without a refetch.
                AccountUtils.getUserInfo()?.let { user ->
                    AccountUtils.setUserInfo(user.copy(graduation = selected.id).apply { graduationName = selected.type })
                }
                // The event carries whether this was the first grade set, that is, whether there
                // was no grade when the dialog opened.
                EventBus.getDefault().post(EventGradeChange(current == 0))
                dismiss()
            } else {
                showToast(activity, it.msg ?: "保存失败")
            }
        }, {
            showToast(activity, "保存失败")
        })
    }
}
