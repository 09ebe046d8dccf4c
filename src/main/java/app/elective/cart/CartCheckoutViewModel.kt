package app.elective.cart

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repo.CartRepository
import app.data.repo.CouponRepo

/**
 * 选课单: the courses in the cart, the ones picked (checked), their price and the coupons they
 * can use. In edit mode the picked courses can be deleted instead of bought.
 */
class CartCheckoutViewModel(val cartRepository: CartRepository, val couponRepo: CouponRepo) : BaseViewModel() {

    val courses = ObservableArrayList<ElectiveCourseBase>()

    val coupons = ObservableArrayList<CouponItem>()

    val editMode = ObservableBoolean(false)

    val selectedCount = ObservableInt(0)

    val summary = ObservableField(PaymentSummary())

    /** The page state: 0 loading, 1 shown, -1 failed, -2 empty. */
    val status = MutableLiveData(0)

    val pageSize = 10

    var page = 1

    fun loadElectives(refresh: Boolean) = cartRepository.loadElectives(if (refresh) 1 else page, pageSize)

    fun checkedIds(): List<Int> = courses.filter { it.checked.get() }.map { it.entity.courseId }

    fun loadPrice() = cartRepository.loadPaymentAndDiscount(checkedIds())

    fun loadCoupons() = couponRepo.getOrderCoupons(checkedIds(), false)

    fun deleteChecked() = cartRepository.deleteCartItems(checkedIds())

    fun deleteOffline() = cartRepository.fetchCartState()
}
