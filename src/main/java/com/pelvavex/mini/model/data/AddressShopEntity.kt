package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A delivery address. addressCode is the 12-digit area code whose leading digits name province,
 * city, area and town; defaultSetting marks the default address.
 */
data class AddressShopEntity(
    var uaid: String = "",
    var userName: String = "",
    var phoneNum: String = "",
    var detailAddress: String = "",
    var defaultSetting: Boolean = false,
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var town: String = "",
    var addressCode: String = ""
) : Serializable
