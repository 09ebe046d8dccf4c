package com.pelvavex.mini.view.widget.address.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One level of the chosen region path (0 province .. 3 town): its name and area code once chosen
 * (selected), and whether it is the level being chosen now (current).
 */
class AddressSelectedWrapper(val level: Int = 0) {
    val name = ObservableField("")
    val selected = ObservableBoolean(false)
    val current = ObservableBoolean(false)
    var code: String = ""
}
