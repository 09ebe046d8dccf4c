/*
 * Holds home-screen state for data-bound views and passes network requests on to the user, course
 * and coupon repositories. Location handling updates the cached user info at once, then, after a
 * coroutine delay, sends the same code to the server through commitAdCode. Filter choices live in
 * mSelectType and change through updateSelectType. Coupon and shop requests are made only for
 * account type 1; for other account types, callers get null.
 */
package com.pelvavex.mini.view.index.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvavex.mini.helper.extens.withDelay
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.model.data.VideoEntity
import app.data.repo.CouponRepo
import app.data.repo.CourseRepo
import app.data.repo.AccountRepository as UserRepo
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import app.index.viewmodel.FilterState as SelectCategoryWrapper
import app.base.viewmodel.BaseViewModel
import app.config2.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndexViewModel(
    val repo: UserRepo,
    private val courseRepo: CourseRepo,
    private val couponRepo: CouponRepo
) : BaseViewModel() {

    /**
     * 首页是否已加载过广告
     */
    var mHasLoadAd = false

    /**
     * 今日直播列表
     */
    val mTodayList = ObservableArrayList<Any>()
    /**
     * 可能感兴趣的课程
     */
    val mInterestList = ObservableArrayList<WorksItemViewModelWrapper>()

    /**
     * 科目标签列表
     */
    val mTabList = ArrayList<SubjectBean>()


    val mHasBanners = ObservableBoolean(false)

    val dataList = arrayListOf<VideoEntity>()

    /**
     * 门店类型
     */
    val mShopType = MutableLiveData<Int>(0)

    val mShopText = ObservableField("全部")


    val mSelectType = SelectCategoryWrapper()

    /**
     * mSelectType 是否被用户修改过
     */
    val mHasSelectedFilter = ObservableBoolean(false)


    fun loadData() {


    }

    /**
     * 处理和首页定位有关的数据
     */
    fun locationSuccess(code: String) {
        // 保存地址信息   AccountUtils.userInfo
        // 延迟后向服务器更新地址

        AccountUtils.setUserInfo(AccountUtils.getUserInfo()?.apply {
            // Takes the first two characters as the province id, so "110105" gives "11"; a code
            // shorter than two characters throws. If no user info is cached, the apply block is
            // skipped and null is passed to setUserInfo.
            this.province = code.substring(0..1)
            this.location = code
            // If no city in AppConfig has a matching id, provinceShow keeps its old value.
            AppConfig.INSTANCE.cities.find { it.id == province }?.let { provinceShow = it.city }
        })

        viewModelScope.launch {
            delay(2000)
            // The two-second wait runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared. Both callbacks are empty, so upload errors are dropped silently.
            commitAdCode(code).withDelay().subscribe({}, {})
        }

    }

    fun addLessonBook(id: Int) = courseRepo.addLessonBook(id)

    fun getBanners() = courseRepo.getBanners(1)

    /**
     * Calls the same request as getBanners and differs only in the type argument 2.
     */
    fun getHomeAd() = courseRepo.getBanners(2)

    fun getTodayLive() = courseRepo.getTodayLive()

    /**
     * 优惠券提醒
     */
    fun getCouponRemind() = if (AccountUtils.accountType == 1) couponRepo.getCouponRemind(1) else null

    /**
     * 门店数量
     */
    fun getShopCount() = if (AccountUtils.accountType == 1) courseRepo.getShopCount() else null

    fun logout() = repo.loginOut()


    /**
     * A negative argument, including the default -1, leaves that filter unchanged. For example,
     * updateSelectType(priceType = 0) sets only sortFilter.
     */
    fun updateSelectType(liveType: Int = -1, priceType: Int = -1) {
        if (liveType >= 0) mSelectType.categoryFilter.set(liveType)
        if (priceType >= 0) mSelectType.sortFilter.set(priceType)
    }

    fun commitAdCode(id: String) = repo.updateUserInfo(adCode = id)

    fun getTopList() = courseRepo.getRecommendList()


    companion object {
        // One instance is shared by every IndexViewModel and is separate from each instance's own
        // mSelectType.
        val filterState = SelectCategoryWrapper()
    }
}
