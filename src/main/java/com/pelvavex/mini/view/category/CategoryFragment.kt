/*
 * Shows a vertical list of categories, each row holding a three-column grid of projects, and keeps
 * each project's attended flag in step across rows. loadData fills mViewModel.columns, and the
 * outer adapter is built on that same list. Tapping a row's open button expands or collapses it:
 * the first expansion fetches the full project list, and later toggles reuse the cached extra
 * projects in selectedProjects. Tapping a project's focus icon calls the view model, flips the
 * flag on success and posts EventAttend, which onAttend handles. After an expansion,
 * smoothMoveToPosition scrolls the row to the top, using mShouldScroll and mToPosition when a
 * second scroll pass is needed.
 */
package com.pelvavex.mini.view.category

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import app.databinding.CategoryFragmentBinding
import app.databinding.ItemCategoryColumnNewBinding
import app.databinding.CategoryExpandBinding
import app.event.ChangeColorEvent
import app.event.AttendEvent as EventAttend
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.view.base.BaseFragment
import app.category.vm.CategoryViewModel
import app.category.vm.ColumnItem as ColumnItemListWrapper
import app.category.vm.ProjectItem as ColumnItemViewModelWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import common.util.collection.ListUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class CategoryFragment : BaseFragment<CategoryFragmentBinding>(), ItemClickPresenter<Any>, LoadingInterface {

    override fun getLayoutId(): Int = R.layout.category_fragment
    private val mViewModel by viewModel<CategoryViewModel>()
    /**
     * Built on first access in initView and passed mViewModel.columns as its item list, so
     * loadData and open change that list in place.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<ColumnItemListWrapper>(mContext, R.layout.item_category_title, mViewModel.columns).apply {
            setClickListener(this@CategoryFragment)
            setBindCallback(object : BindListener {
                override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // Each row binding is assumed to be CategoryExpandBinding, and the cast throws
                    // on any other binding.
                    val binding = holder?.binding as CategoryExpandBinding
                    // The inner grid and its adapter are created again whenever the row holder is
                    // bound to a different project list.
                    val projects = mViewModel.columns[position].projects
                    // The test compares identity (!==), so rows with equal content still get
                    // separate adapters; the null check covers a holder's first bind.
                    if(binding.recyclerView.adapter == null || binding.recyclerView.tag !== projects) {
                        val adapter = SingleTypeAdapter<ColumnItemViewModelWrapper>(mContext, R.layout.item_category_column_new, projects).apply {
                            setClickListener(this@CategoryFragment)
                            setBindCallback(object : BindListener {
                                override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                                    // three square images per row, 46dp of horizontal spacing in total
                                    val width = DensityUtils.getScreenWidth(activity!!)
                                    // Integer pixels, for example a 1080px screen with 46dp equal
                                    // to 138px gives (1080 - 138) / 3 = 314px per square image.
                                    val vWidth = (width - DensityUtils.dp2px(activity!!, 46f)) / 3
                                    val image = (holder?.binding as ItemCategoryColumnNewBinding).image
                                    val params = image.layoutParams.apply {
                                        this.width = vWidth
                                        this.height = vWidth
                                    }
                                    image.layoutParams = params
                                }

                            })
                        }
                        // Three spans, to match the width divided by three above.
                        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                        binding.recyclerView.isFocusable = false
                        binding.recyclerView.adapter = adapter
                        // Stored after the adapter is set, so the check above finds this list on
                        // the holder's next bind.
                        binding.recyclerView.tag = projects
                    }
                }
            })
        }
    }

    /**
     * Target row for the second scroll pass; it is set only in smoothMoveToPosition's last branch.
     */
    private var mToPosition: Int = 0

    /**
     * Set together with mToPosition and cleared by the scroll listener before it calls
     * smoothMoveToPosition again.
     */
    private var mShouldScroll: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        // first throws if no column's id equals the project's classId.
        mViewModel.columns.first {
            event.project.classId == it.id
        }.let {
            // Records whether the project was found among the row's current projects.
            var flag = false
            it.projects.forEach {c ->
                if(c.id == event.project.id) {
                    c.attended.set(event.project.isAttended)
                    flag = true
                }
            }
            // Expanded rows already contain the selectedProjects wrappers, which are the same
            // instances, so these are searched only while collapsed and only when nothing matched
            // above.
            if(!it.projects.containsAll(it.selectedProjects) && !flag) {
                it.selectedProjects.forEach { c ->
                    if(c.id == event.project.id) {
                        c.attended.set(event.project.isAttended)
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            // Posted each time the fragment is shown again.
            EventBus.getDefault().post(ChangeColorEvent(1))
        }
    }

    override fun onRefresh() {
        loadData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds the view model and this fragment into the layout and resets the page state before the
     * list is attached.
     */
    override fun initView() {
        binding.item = mViewModel
        binding.viewModel = this
        mViewModel.resetPageState()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            isFocusable = false
            adapter = mAdapter
            // While a target is still below the visible rows, each state change repeats the move,
            // and it keeps doing so until the target is on screen.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (mShouldScroll) {
                        mShouldScroll = false
                        smoothMoveToPosition(recyclerView, mToPosition)
                    }

                }
            })
        }
    }

    /**
     * On success, columns are replaced only when data is non-null; null data keeps the previous
     * rows. Failure shows the error message and sets page state -1.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.resetPageState()
        bindLifeCycle(mViewModel.loadColumns(), this@CategoryFragment)
                .subscribe(Consumer {
                    mViewModel.setPageStateLoading()
                    it.data?.let {
                        mViewModel.columns.clear()
                        mViewModel.columns.addAll(it.map {
                            // Each column starts with the projects in its own column list; open
                            // adds any further projects later.
                            ColumnItemListWrapper(it).apply {
                                projects.addAll(it.column.map {
                                    ColumnItemViewModelWrapper(it)
                                })
                            }
                        })
                    }
                }, Consumer {
                    toast(this, "${it.message}")
                    mViewModel.setPageState(-1)
                })
    }

    override fun initImmersionBar() {
        isImmersionBarEnabled = true
        super.initImmersionBar()
        //设置共同沉浸式样式
        mImmersionBar?.apply {
            // The empty view acts as the title bar for immersive status-bar padding, with dark
            // status-bar text.
            titleBar(binding.emptyView)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
        }
    }

    override fun onItemClick(view: View?, item: Any) {
        // A null view or any other id falls through without action.
        when (view?.id) {
            R.id.openTV -> {
                open(item as ColumnItemListWrapper)
            }
            R.id.cateItemLL -> {
                val wrapper = item as ColumnItemViewModelWrapper
                // Nothing opens if the fragment is detached; the project's id is passed along.
                activity?.let {
                    IntentHelper.openVideoDetails(it, 2, view, null, -1, null, 7, 1, 10, wrapper.id, 0)
                }
            }
            R.id.focusIV -> {
                attend(item as ColumnItemViewModelWrapper)
            }
        }
    }

    /**
     * Sends the current attended value, so the local flag changes only in the success consumer.
     */
    @CheckLogin
    private fun attend(item: ColumnItemViewModelWrapper) {
        bindLifeCycle(mViewModel.addAttendColumn(item.id, item.attended.get()), this)
                .subscribe(AttendSuccessConsumer(this, item), AttendErrorConsumer(this, item))
    }

    /**
     * Flips the wrapper's flag, copies it into the project and posts EventAttend, so onAttend
     * updates the matching wrappers.
     */
    class AttendSuccessConsumer(private val fragment: CategoryFragment, private val item: ColumnItemViewModelWrapper) : Consumer<BaseJson<Any>> {
        override fun accept(t: BaseJson<Any>) {
            item.attended.set(!item.attended.get())
            val project = item.project.apply {
                isAttended = item.attended.get()
            }
            EventBus.getDefault().post(EventAttend(project))
        }

    }

    /**
     * Only shows the message; the attended flag stays unchanged.
     */
    class AttendErrorConsumer(private val fragment: CategoryFragment, private val item: ColumnItemViewModelWrapper) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            toast(fragment, "${t.message}")
        }

    }

    /**
     * Example: a collapsed row with no cache fetches its projects, and if 5 come back, the two
     * past index 3 become selectedProjects and are inserted at index 3. With 3 or fewer, nothing
     * changes and the next tap fetches again.
     */
    private fun open(item: ColumnItemListWrapper) {
        if(item.selectedProjects.size == 0 && item.expandedState.get() == 0) {
            LoadingDialog.show(activity, false)
            bindLifeCycle(mViewModel.loadProjects(item.id), this)
                    .subscribe(Consumer {
                        it.data?.let {
                            if(it.size > 3) {
                                item.selectedProjects.addAll(it.subList(3, it.size).map { ColumnItemViewModelWrapper(it) })
                                item.projects.addAll(3, item.selectedProjects)
                                item.expandedState.set(1)
                                smoothMoveToPosition(requireView().findViewById(R.id.recyclerView), mViewModel.columns.indexOf(item))
                            }
                        }
                        LoadingDialog.dismiss()
                    }, Consumer {
                        LoadingDialog.dismiss()
                        toast(this, "" + it.message)
                    })
        } else if(item.expandedState.get() == 0 && item.selectedProjects.size > 0) {
            // Cached projects are appended at the end here, while the first expansion inserts them
            // at index 3.
            item.projects.addAll(item.selectedProjects)
            item.expandedState.set(1)
            smoothMoveToPosition(requireView().findViewById(R.id.recyclerView), mViewModel.columns.indexOf(item))
        } else if(item.expandedState.get() == 1 && item.selectedProjects.size > 0) {
            // Collapses by passing start index 3 and the cached count to ListUtils.removeRange;
            // selectedProjects is kept for the next expansion.
            ListUtils.removeRange(item.projects, 3, item.selectedProjects.size)
            item.expandedState.set(0)
        }
    }

    @SuppressLint("CheckResult")
    private fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // Waits 100ms before reading the children so that rows inserted just before have been laid
        // out. Example with rows 4 to 9 visible: target 2 scrolls directly; target 6 is child 2,
        // scrolled by its top offset to reach the top; target 12 scrolls only into view, so a
        // second pass is flagged.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    // 第一个可见位置
                    val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
                    // 最后一个可见位置
                    val lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
                    when {
                        position < firstItem ->
                            // 如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转
                            recyclerView.smoothScrollToPosition(position)
                        position <= lastItem -> {
                            // 跳转位置在第一个可见项之后，最后一个可见项之前
                            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
                            // 该item距离 recyclerView 顶部的距离
                            val i = position - firstItem
                            // Skips the move when the computed child index lies outside the
                            // attached children.
                            if(i < 0 || i >= recyclerView.childCount) {
                                return@Consumer
                            }
                            val top = recyclerView.getChildAt(i).top
                            recyclerView.smoothScrollBy(0, top)
                        }
                        else -> {
                            recyclerView.smoothScrollToPosition(position)
                            mToPosition = position
                            // 标记需要滑动
                            mShouldScroll = true
                        }
                    }
                })
    }
}
