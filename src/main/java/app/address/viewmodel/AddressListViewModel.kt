package app.address.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.base.viewmodel.BaseViewModel
import app.data.repo.AddressRepository

/**
 * 收货地址列表. allSelected is set while the list shows (and picks) an order's address.
 */
class AddressListViewModel(val repository: AddressRepository) : BaseViewModel() {

    val list = ObservableArrayList<AddressItem>()

    val allSelected = ObservableBoolean(false)

    fun loadAddresses() = repository.getAddressList()
}
