/*
 * Shows a swipeable pager of one or two fragments, a video player list and/or a column view,
 * configured from intent extras. initView copies the extras into fields and attaches the adapter,
 * and loadData builds the fragments from those fields and hands them to the adapter. Page changes
 * pause or resume the video fragment. Back presses return to page 0 before closing. Destroying the
 * activity may upload a course record for the current video.
 */
package com.pelvavex.mini.view.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import app.databinding.VideoDetailsActivityBinding
import app.event.ClickAvatarEvent as EventClickAvatar
import ui.pager.TitledPagerAdapter
import app.databinding2.IntentHelper
import com.pelvavex.mini.helper.network.UploadHistoryInterface
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.data.VideoEntity
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.column.ColumnFragment
import com.pelvavex.mini.view.recommend.VideoFragment
import app.course.viewmodel.CourseRecordViewModel
import com.pelvavex.mini.view.widget.CustomViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoDetailsActivity : BaseActivity<VideoDetailsActivityBinding>(), UploadHistoryInterface {

    override fun getLayoutId() = R.layout.video_details_activity

    private val mViewModel by lazy {
        getViewModel<CourseRecordViewModel>()
    }

    /**
     * getItem casts each stored entry to Fragment; the adapter's fragments list is filled only by
     * loadData.
     */
    private val mPagerAdapter by lazy {
        object : TitledPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position] as Fragment
        }
    }

    /**
     * Missing extras fall back to page 1, pageSize 10, playPosition -1 and 0 for the other ints.
     * Serializable extras of another type become null through the safe cast instead of throwing.
     */
    private fun initIntent() {
        intent.run {
            from = getIntExtra(IntentHelper.getFrom(), 0)
            fromTag = getSerializableExtra(IntentHelper.getTag()) as? EmptyTag
            project = getSerializableExtra(IntentHelper.getProject()) as? Project
            pageType = intent.getIntExtra(IntentHelper.getPageType(), 0)
            mSectionId = intent.getIntExtra(IntentHelper.getSectionId(), 0)
            page = intent.getIntExtra(IntentHelper.getPage(), 1)
            pageSize = intent.getIntExtra(IntentHelper.getPageSize(), 10)
            playPosition = intent.getIntExtra(IntentHelper.getPlayPosition(), -1)
            projectId = intent.getIntExtra(IntentHelper.getProjectId(), 0)
            dataList = getSerializableExtra(IntentHelper.getDataList()) as? ArrayList<VideoEntity>
        }
    }


    private var dataList: java.util.ArrayList<VideoEntity>? = null
    private var from: Int = 0
    private var pageType: Int = 0
    private var mSectionId: Int = 0
    private var playPosition = -1
    private var projectId = 0
    private var page = 1
    private var pageSize = 10

    private var fromTag: EmptyTag? = null
    private var project: Project? = null

    private fun initUI() {
        mBinding.viewPager.adapter = mPagerAdapter
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }

            // In pageType 0 and 2 the video fragment sits at index 0, so leaving that page pauses
            // playback and returning resumes it. In pageType 1 videoFragment stays null and this
            // does nothing.
            override fun onPageSelected(position: Int) {
                videoFragment?.apply {
                    if (position == 0) {
                        resume()
                    } else {
                        pause();
                    }
                }


            }


        })
    }
    var videoFragment: VideoFragment? = null
    var columnFragment: ColumnFragment?=null
    override fun uploadCourseRecord() {
        // Uploads only when identity is 1, the section id is 8 or 9, and a video fragment exists.
        // It sends that fragment's current video id.
        if (AccountUtils.identity == 1 && ((mSectionId == 8 || mSectionId == 9)) && videoFragment != null)
            mViewModel.uploadRecord(videoFragment!!.mCurrentVideoId)
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        initIntent()
        initUI()
    }

    /**
     * From any later page, back jumps to page 0 instead of closing. On page 0 the activity closes
     * only if there is no video fragment or its isDraged is false; otherwise the press is
     * swallowed.
     */
    override fun onBackPressed() {
        if (mBinding.viewPager.currentItem != 0) {
            mBinding.viewPager.currentItem = 0
        } else {
            // The video fragment may consume the back press itself
            if (videoFragment == null || videoFragment == null) {
                super.onBackPressed()
            } else if (videoFragment != null && !videoFragment!!.isDraged) {
                super.onBackPressed()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the upload uses the view model and the video fragment's
        // state as they stand at teardown.
        uploadCourseRecord()

    }

    override fun loadData(isRefresh: Boolean) {
        val list = ArrayList<Fragment>()


        // pageType 0 gives [video], 2 gives [video, column], and 1 gives [column with the project
        // argument]. Any other value leaves the pager empty. Only the column in pageType 2 gets
        // flag set, and it is not marked visible.
        when (pageType) {
            0, 2 -> {


                videoFragment = VideoFragment()
                videoFragment?.apply {
                    visible = true

                    arguments = Bundle().apply {
                        putInt(IntentHelper.getPlayPosition(), playPosition)
                        putSerializable(IntentHelper.getDataList(), dataList)
                        putSerializable(IntentHelper.getTag(), fromTag)
                        putSerializable(IntentHelper.getFrom(), from)
                        putSerializable(IntentHelper.getPage(), page)
                        putSerializable(IntentHelper.getProjectId(), projectId)
                        putSerializable(IntentHelper.getSectionId(), mSectionId)
                        putSerializable(IntentHelper.getPageSize(), pageSize)
                    }
                    list.add(this)
                }
                if (pageType == 2) {
                   columnFragment = ColumnFragment()
                    columnFragment?.apply {
                        flag = true
                        list.add(this)
                    }
                }

            }
            1 -> {
                columnFragment = ColumnFragment()
                columnFragment?.apply {
                    arguments = Bundle().apply {
                        putSerializable(IntentHelper.getProject(), project)
                    }
                    visible = true
                    list.add(this)
                }
            }
        }
        // The fragments are appended to the adapter's list, so their order in list becomes the
        // page order.
        mPagerAdapter.fragments.addAll(list)
        mPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Events from other activity instances are ignored. In pageType 0 an avatar click acts like a
     * back press, and in pageType 2 it moves to the column page at index 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickItemAvatar(event: EventClickAvatar) {
        if (event.activity == this) {
            when (pageType) {
                0 -> {
                    onBackPressed()
                }
                2 -> {
                    mBinding.viewPager.currentItem = 1
                }
            }
        }
    }

    /**
     * flag true allows swiping in every direction, and false locks the pager. The second parameter
     * is not used here.
     */
    override fun canScroll(flag: Boolean, isSetTarent: Boolean) {
        if (flag) {
            mBinding.viewPager.run { allowedSwipeDirection = CustomViewPager.SwipeDirection.all }
        } else {
            mBinding.viewPager.run { allowedSwipeDirection = CustomViewPager.SwipeDirection.none }
        }
    }
}
