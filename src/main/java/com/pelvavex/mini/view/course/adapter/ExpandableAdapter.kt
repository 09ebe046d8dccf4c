/*
 * Feeds a grouped RecyclerView. Each ExpandableGroupEntity gives one header row, and its children
 * become child rows only while its isExpand flag is set, because getChildrenCount reports zero
 * otherwise. expandGroup and collapseGroup flip that flag, then refresh either that one group or
 * the whole list. Headers show the group's name, hours, lesson count and an arrow for its open
 * state. Child rows show the lesson's name, date and week, and with displayType 1 also its live
 * block or its watch record. setData swaps in a new group list and redraws everything.
 */
package com.pelvavex.mini.view.course.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.ExpandableGroupEntity

/**
 * A course's lessons in groups (terms or chapters): each group a header that opens and closes it,
 * its lessons below while it is open. [displayType] 1 shows each lesson's live or watch progress
 * (the learner's schedule and syllabus); 0 lists the lessons only.
 */
class ExpandableAdapter @JvmOverloads constructor(context: Context, var displayType: Int = 0) :
    GroupedRecyclerViewAdapter(context) {

    /**
     * setData keeps the list it is given as is, so later changes to that list show on the next
     * refresh. Every group position used below indexes this list, and a position out of range
     * throws.
     */
    var groups: ArrayList<ExpandableGroupEntity> = arrayListOf()
        private set

    /** The course's isBuy as the course page last loaded it (2: not bought). */
    var buyStatus: Int = 0
        /**
         * Renamed on the JVM so that the public setBuyStatus, which also redraws the list, does
         * not clash with this property's setter.
         */
        @JvmName("assignBuyStatus") private set

    fun setBuyStatus(isBuy: Int) {
        buyStatus = isBuy
        notifyDataSetChanged()
    }

    fun setData(list: ArrayList<ExpandableGroupEntity>) {
        groups = list
        notifyDataSetChanged()
    }

    fun isExpand(groupPosition: Int): Boolean = groups[groupPosition].isExpand

    @JvmOverloads
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        groups[groupPosition].isExpand = true
        notifyGroupChanged(groupPosition, animate)
    }

    @JvmOverloads
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        groups[groupPosition].isExpand = false
        notifyGroupChanged(groupPosition, animate)
    }

    /**
     * With animate, the library refreshes only that group's rows; otherwise the whole list is
     * redrawn.
     */
    private fun notifyGroupChanged(groupPosition: Int, animate: Boolean) {
        if (animate) notifyGroupChanged(groupPosition) else notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    /**
     * A collapsed group reports no children, and that is what hides its lessons. For example, a
     * group of 5 lessons gives 5 child rows when open and 0 when closed.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (groups[groupPosition].isExpand) groups[groupPosition].children.size else 0

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = false

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_course_table_group

    override fun getFooterLayout(viewType: Int): Int = 0

    override fun getChildLayout(viewType: Int): Int = R.layout.item_course_arrange

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val entity = groups[groupPosition]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_title).text = entity.group.courseName ?: ""
        view.findViewById<TextView>(R.id.tv_time).text = entity.courseHour
        // Counts all of the group's lessons, whether the group is open or not.
        view.findViewById<TextView>(R.id.tv_num).text = "${entity.children.size}节"
        view.findViewById<ImageView>(R.id.iv_state)
            .setImageResource(if (entity.isExpand) R.drawable.ic_up_cate else R.drawable.ic_down_cate)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val lesson = groups[groupPosition].children[childPosition]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_title).text = lesson.lessonName
        view.findViewById<TextView>(R.id.tv_date).text = lesson.lessonTime
        view.findViewById<TextView>(R.id.weekTime).text = lesson.weekTime
        // Only displayType 1 shows progress. A live lesson gets the live percent and video block;
        // any other lesson gets the watch record block instead.
        val showProgress = displayType == 1
        view.findViewById<TextView>(R.id.livePercentTV).apply {
            text = lesson.livePercent
            visibility = if (showProgress && lesson.isLiving) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.videoLL).visibility = if (showProgress && lesson.isLiving) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.progressTv).text = lesson.statusStr.get() ?: ""
        view.findViewById<View>(R.id.recordLL).visibility = if (showProgress && !lesson.isLiving) View.VISIBLE else View.GONE
        // A progress of 0 or less leaves the text empty; 37 shows as 37%.
        view.findViewById<TextView>(R.id.watchProgressTv).text =
            if (lesson.watchProgress > 0) "${lesson.watchProgress}%" else ""
    }
}
