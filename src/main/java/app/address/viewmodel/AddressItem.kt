package app.address.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.AddressShopEntity

/**
 * One row of the address list: the address's fields, whether it is the default, whether it is
 * the one chosen (checked) and whether the list is in edit mode.
 */
class AddressItem(val entity: AddressShopEntity) {
    val name = ObservableField(entity.userName)
    val phone = ObservableField(entity.phoneNum)
    val province = ObservableField(entity.province)
    val city = ObservableField(entity.city)
    val area = ObservableField(entity.area)
    val town = ObservableField(entity.town)
    val detail = ObservableField(entity.detailAddress)
    val isDefault = ObservableBoolean(entity.defaultSetting)
    val checked = ObservableBoolean(false)
    val editMode = ObservableBoolean(false)
}
