/*
 * Runs a paged quiz for one video, one ChoiceQuestionFragment per question. initView reads the
 * launch extras, then loadData fetches the questions through the view model and calls setData,
 * which builds the pager only once that list is filled. In type 0 the questions are shown fresh
 * and a one-second handler counts elapsed time. In any other type, saved results from mAnswerList
 * are merged into the fetched questions first. commit gathers every question's chosen answers into
 * a CardEntity, asks for confirmation when any are blank, and on success opens the report card and
 * closes this screen.
 */
package com.pelvavex.mini.view.exercise

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding.ExerciseActivityBinding
import app.databinding2.ActivityStackManager
import app.databinding2.DateUtil
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import app.databinding2.ToastUtils
import app.event.EventExercise
import app.exercise.list.ExerciseViewModel
import app.live.permission.RxUtils
import app.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.model.data.AnswerHistory
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CardEntity
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.model.data.SubjectAnswer
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.widget.CardDialog
import com.pelvavex.mini.view.widget.ViewPagerScroller
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExerciseActivity : BaseActivity<ExerciseActivityBinding>(), LoadingInterface {
    /**
     * Type 0 starts the timer, flags the last question and keeps every fetched question; any other
     * value copies saved results from mAnswerList onto the questions instead.
     */
    private var mExerciseType = 0
    private var mVideoId = 0
    /**
     * Index of the visible page: it starts from the position extra, onPageSelected keeps it
     * current, and scrollToNext moves forward from it.
     */
    private var currentPos = 0
    private var mAnswerList: ArrayList<AnswerHistory>? = null
    /**
     * Used only outside type 0: when non-zero, questions already marked correct (isTrue == 1) are
     * left out, so only the rest are shown.
     */
    private var analysisType = 0
    /**
     * Elapsed seconds counted by myHandler; commit writes this same total into every
     * SubjectAnswer.
     */
    private var time = 0
    private val mViewModel: ExerciseViewModel by viewModel()

    private var mTitle = ""

    @SuppressLint("HandlerLeak")
    private val myHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Ticks once a second and re-posts itself, so time counts elapsed seconds, shown as
            // mm:ss (formatDuration takes milliseconds: time 75 gives "01:15").
            time++
            mBinding.rightTitle.text = DateUtil.formatDuration(time * 1000L)
            sendEmptyMessageDelayed(0, 1000L)
        }
    }



    private fun setData() {
        // FragmentStatePagerAdapter asks getItem for a new fragment whenever a page is created, so
        // all question data reaches the fragment through its arguments bundle.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val fragment = ChoiceQuestionFragment()
                val bundle = Bundle()
                bundle.putInt(IntentHelper.exerciseType, mExerciseType)
                bundle.putSerializable(IntentHelper.subject, mViewModel.subjectList[position])
                // Only in type 0 does the final question get isLast; with 10 questions, position 9
                // is flagged.
                if (mExerciseType == 0 && position == mViewModel.subjectList.size - 1) {
                    bundle.putBoolean(IntentHelper.isLast, true)
                }
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount() = mViewModel.subjectList.size
        }
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPos = position
                // The counter is 1-based: position 2 of 10 questions shows "3/10".
                mViewModel.topIndex.set("${currentPos + 1}/${mViewModel.subjectList.size}")
            }

        })
        // The list can still be empty here when saved answers did not match, and this check keeps
        // the counter from showing "1/0".
        if (mViewModel.subjectList.isNotEmpty()) {
            mViewModel.topIndex.set("${currentPos + 1}/${mViewModel.subjectList.size}")
        }
        // The timer runs only in type 0, and its first tick comes one second after the questions
        // are shown.
        if (mExerciseType == 0) {
            mBinding.rightTitle.text = "00:00"
            myHandler.sendEmptyMessageDelayed(0, 1000L)
        }
        // Jumps to the page from the position extra; position 0 is skipped because the pager
        // already starts there.
        if (currentPos != 0) {
            mBinding.viewPager.currentItem = currentPos
        }
    }

    private fun showCardDialog() {
        CardDialog(this, mExerciseType, mTitle, getSubjectList()).show()
    }

    override fun initView() {
        mBinding.exercisePresenter = mViewModel
        mBinding.presenter = this
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        //修改翻页滚动时长
        val t = ViewPagerScroller(this)
        t.setDuration(500)
        t.attachTo(mBinding.viewPager)
        // Types other than 0 need the answerList extra, since loadData dereferences mAnswerList
        // with !! for them.
        intent?.let {
            mExerciseType = it.getIntExtra(IntentHelper.exerciseType, 0)
            mTitle = it.getStringExtra(IntentHelper.title) ?: ""
            mVideoId = it.getIntExtra(IntentHelper.videoId, 0)
            currentPos = it.getIntExtra(IntentHelper.position, 0)
            analysisType = it.getIntExtra(IntentHelper.analysisType, 0)
            mAnswerList =
                it.getSerializableExtra(IntentHelper.answerList) as ArrayList<AnswerHistory>?
        }
    }

    /**
     * Returns the view model's list itself, so CardDialog and callers see the same entries the
     * pager shows.
     */
    fun getSubjectList (): ArrayList<SubjectEntity> {
        return mViewModel.subjectList
    }

    fun scrollToNext () {
        // ViewPager clamps the index, so calling this on the last page leaves it in place.
        mBinding.viewPager.setCurrentItem(this.currentPos + 1, true)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivCard -> {
                showCardDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending tick stops the handler from re-posting itself after the activity is
        // gone.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int = R.layout.exercise_activity

    override fun onRefresh() {
        this.loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // An empty successful result shows "no questions configured for this video" and leaves the
        // screen; a failed response, null data or an error sets page state -1.
        RxUtils.bindLifecycle(mViewModel.loadData(mVideoId), this).subscribe(Consumer<BaseJson<List<SubjectEntity>>> { json ->
            if (json.isSuccess && json.data != null) {
                if (json.data!!.isEmpty()) {
                    ToastUtils.showToast(
                        App.getContext(), "" + "该视频未配置题目"
                    )
                    onBackPressed()
                } else {
                    if (mExerciseType == 0) {
                        mViewModel.subjectList.addAll(json.data!!)
                    } else {
                        //验证题目是否改变，不一致直接提示错误
                        if (json.data!!.size == mAnswerList!!.size) {
                            // Saved results are matched purely by index, so question i gets the
                            // isTrue and userAnswer of history entry i.
                            for (i in json.data!!.indices) {
                                json.data!![i].isTrue =
                                    mAnswerList!![i].isTrue
                                json.data!![i].userAnswerStr =
                                    mAnswerList!![i].userAnswer
                                if (analysisType != 0 && json.data!![i].isTrue == 1) {
                                    continue
                                }
                                mViewModel.subjectList.add(json.data!![i])
                            }
                        } else {
                            // On a size mismatch the list stays empty, yet setData below still
                            // runs, so the pager shows no pages.
                            ToastUtils.showToast(
                                App.getContext(),
                                "" + "该视频练习已变更，请返回重做"
                            )
                        }
                    }
                    setData()
                    mViewModel.setPageStateLoading()
                }
            } else {
                mViewModel.setPageState(-1)
            }
        }, Consumer { t ->
            ToastUtils.showToast(
                App.getContext(),
                "" + t.message
            )
            mViewModel.setPageState(-1)
        })
    }

    fun selectPos (pos: Int) {
        mBinding.viewPager.setCurrentItem(pos, true)
    }

    /**
     * With isShowCard true, blank answers open the answer card instead of the confirm dialog; with
     * none blank, both paths submit straight away.
     */
    fun commit(isShowCard: Boolean = false) {
        var isEmpty = false
        val commitBean = CardEntity()
        commitBean.videoId = mVideoId
        for (item in mViewModel.subjectList) {
            val subjectAnswer = SubjectAnswer()
            subjectAnswer.questionId = item.questionId
            // A question with a null or empty answer only marks the set as unfinished; it is still
            // sent, with an empty answer list.
            if (item.userAnswer == null || item.userAnswer!!.size == 0) {
                isEmpty = true
            } else {
                subjectAnswer.answer.addAll(item.userAnswer!!)
            }
            // The whole session time goes on each answer: after 75 seconds, every SubjectAnswer
            // carries useTime 75.
            subjectAnswer.useTime = time
            commitBean.answerList.add(subjectAnswer)
        }
        if (isEmpty) {
            if (isShowCard) {
                showCardDialog()
            } else {
                QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示信息")
                    .setMessage("还未完成练习，确认提交？" as CharSequence)
                    .addAction("取消", object : QMUIDialogAction.ActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.dismiss()
                        }
                    })
                    .addAction("确定", object : QMUIDialogAction.ActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.dismiss()
                            // Submits the CardEntity built before the dialog opened, so nothing is
                            // re-read from the questions.
                            commitExercise(commitBean)
                        }
                    })
                    .create().show()
            }
        } else {
            commitExercise(commitBean)
        }
    }

    private fun commitExercise(commitBean: CardEntity) {
        // The loading dialog is dismissed in both the result and error callbacks.
        LoadingDialog.showLoading(this)
        RxUtils.bindLifecycle(mViewModel.commit(commitBean), this).subscribe(Consumer<BaseJson<ReportEntity>> { json ->
            LoadingDialog.dismissLoading()
            if (json.isSuccess && json.data != null) {
                // Listeners receive the video id before the report opens, and older
                // ReportCardActivity instances are finished so only the new one remains.
                EventBus.getDefault().post(EventExercise(mVideoId))
                ActivityStackManager.instance.finishActivitiesOf(ReportCardActivity::class.java)
                IntentHelper.openReportCard(
                    this,
                    mVideoId,
                    mTitle,
                    json.data!!
                )
                // Leaves the exercise screen after the report card has been started.
                onBackPressed()
            } else {
                // A failed response shows the server's msg and keeps the user on this screen so
                // they can resubmit.
                ToastUtils.showToast(
                    App.getContext(),
                    "" + json.msg
                )
            }
        }, Consumer<Throwable> { t ->
            LoadingDialog.dismissLoading()
            ToastUtils.showToast(
                App.getContext(),
                "" + t.message
            )
        })
    }
}
