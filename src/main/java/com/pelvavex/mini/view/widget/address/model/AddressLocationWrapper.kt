package com.pelvavex.mini.view.widget.address.model

import androidx.databinding.ObservableField

/**
 * The located address row at the top of the region list, filled from the location fix.
 */
class AddressLocationWrapper {
    val address = ObservableField("")
    var adCode: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var town: String = ""
}
