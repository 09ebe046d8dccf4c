package com.pelvavex.mini.view.widget.address.model

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.CityBean

/**
 * One region of the level being chosen.
 */
class AddressCityWrapper(val city: CityBean) {
    val code: String = city.id ?: ""
    val name: String = city.city ?: ""
    val selected = ObservableBoolean(false)
}
