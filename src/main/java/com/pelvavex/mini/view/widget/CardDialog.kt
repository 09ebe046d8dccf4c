/*
 * Builds the answer card entirely in code: a title, a five-column grid with one SubjectItem per
 * subject and, for exerciseType 0 only, a submit button. Tapping a cell dismisses the dialog and
 * calls activity.selectPos with the item's position. The button dismisses the dialog and calls
 * activity.commit.
 */
package com.pelvavex.mini.view.widget

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exercise.list.SubjectItem
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.exercise.ExerciseActivity

/**
 * The answer card of a quiz: one numbered cell per question, answered or not (or right and wrong in
 * review). A cell jumps to its question; while answering, "提交" hands the answers in.
 */
class CardDialog(
    private val activity: ExerciseActivity,
    private val exerciseType: Int,
    private val title: String,
    private val subjects: ArrayList<SubjectEntity>
) : Dialog(activity), ItemClickListener<SubjectItem> {

    /**
     * Backs the grid's adapter. It is filled once in init from subjects, so later changes to
     * subjects do not show here.
     */
    private val cards = ObservableArrayList<SubjectItem>()

    init {
        // Each subject's list index is passed to its SubjectItem together with the exercise type.
        subjects.forEachIndexed { index, subject -> cards.add(SubjectItem(exerciseType, index, subject)) }
        // 16 dp in pixels. For example, density 3 gives 48 px on every side.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        content.addView(TextView(activity).apply {
            text = title
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
        })
        content.addView(RecyclerView(activity).apply {
            // Five cells per row, so 12 questions fill two rows and two cells of a third.
            layoutManager = GridLayoutManager(activity, 5)
            adapter = SingleTypeAdapter(activity, R.layout.item_card, cards).also { it.setClickListener(this@CardDialog) }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Any other exercise type shows only the grid, so cells can still be tapped but nothing
        // can be submitted.
        if (exerciseType == 0) {
            content.addView(Button(activity).apply {
                text = "提交"
                gravity = Gravity.CENTER
                setOnClickListener {
                    // Dismissed first, so the dialog is gone before the activity handles the
                    // submit.
                    dismiss()
                    activity.commit()
                }
            })
        }
        setContentView(content)
    }

    override fun onItemClick(v: View?, item: SubjectItem) {
        // Closes the card before jumping, so the selected question is visible.
        dismiss()
        activity.selectPos(item.position)
    }
}
