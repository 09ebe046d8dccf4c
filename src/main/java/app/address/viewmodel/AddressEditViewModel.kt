package app.address.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repo.AddressRepository
import com.pelvavex.mini.model.data.AddressShopEntity

/**
 * 编辑收货地址：mData is the address being edited (bound two-way to the form), selectedIndex
 * what the page was opened for (0 add, 1 edit).
 */
class AddressEditViewModel(val repository: AddressRepository) : BaseViewModel() {

    val mData = MutableLiveData(AddressShopEntity())

    val selectedIndex = ObservableInt(0)

    /** Saves the edited address (the page's edit mode). */
    fun updateAddress() = repository.updateAddressShop(mData.value!!)

    /** Adds the address; the answer carries its new uaid. */
    fun addAddress() = repository.addAddressShop(mData.value!!)

    fun deleteAddress() = repository.deleteAddressShop(mData.value!!.uaid)
}
