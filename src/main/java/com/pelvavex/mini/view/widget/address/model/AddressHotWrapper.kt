package com.pelvavex.mini.view.widget.address.model

import com.pelvavex.mini.model.data.HotCityEntity

/**
 * A hot city chip (assets/hotCity.json): the city, its code and its province (parent).
 */
class AddressHotWrapper(val hotCity: HotCityEntity) {
    val name: String = hotCity.name ?: ""
}
