/*
 * Lists the cities from AppConfig as selectable rows and marks the one whose id equals the stored
 * user's province. A tap sends the row's cityId through loadAddressCode. A successful answer
 * stores a copy of the user with the new province, location and provinceShow, posts
 * EventGradeChange(false) and closes the screen. A failed answer or an error shows a toast and
 * keeps the screen open.
 */
package com.pelvavex.mini.view.user

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.viewmodel2.AddressViewModel
import app.address.viewmodel2.CityItem
import app.config2.AppConfig
import app.databinding.ProvinceActivityBinding
import app.event.EventGradeChange
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.withLoading
import com.pelvavex.mini.helper.utils.AccountUtils
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择省份：the province the course catalogue is shown for. The choice is saved to the user's
 * profile and the home page reloads for it.
 */
class ProvinceActivity : BaseActivity<ProvinceActivityBinding>(), ItemClickListener<CityItem> {

    private val mViewModel: AddressViewModel by viewModel()

    /**
     * Lazy, and built on mViewModel.items, so whatever loadData puts into that list is what the
     * rows show. The activity itself receives the row clicks.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<CityItem>(mContext, R.layout.item_city, mViewModel.items).also {
            it.setClickListener(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.province_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun loadData(isRefresh: Boolean) {
        // With no stored user or no province this is an empty string, and the isNotEmpty check
        // then leaves every row unselected.
        val current = AccountUtils.getUserInfo()?.province ?: ""
        // Cleared first so that a repeated load replaces the rows instead of appending a second
        // copy of each city.
        mViewModel.items.clear()
        AppConfig.INSTANCE.getCities().forEach { city ->
            mViewModel.items.add(CityItem(city).apply { selected.set(current.isNotEmpty() && city.id == current) })
        }
    }

    override fun onItemClick(v: View?, item: CityItem) {
        // A row without a cityId ignores the tap.
        val code = item.cityId ?: return
        mViewModel.loadAddressCode(code).withLoading(this).subscribe({
            if (it.isSuccess) {
                // With no stored user nothing is saved, but the event is still posted and the
                // screen still closes.
                AccountUtils.getUserInfo()?.let { user ->
                    AccountUtils.setUserInfo(user.copy().apply {
                        // Keeps only the first two characters of the code, while location keeps
                        // all of it. For example, code "110105" stores province "11".
                        province = code.take(2)
                        location = code
                        provinceShow = item.cityName
                    })
                }
                EventBus.getDefault().post(EventGradeChange(false))
                finish()
            } else {
                showToast(this, it.msg ?: "设置失败")
            }
        }, {
            showToast(this, "设置失败")
        })
    }
}
