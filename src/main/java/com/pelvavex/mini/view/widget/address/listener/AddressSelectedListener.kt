package com.pelvavex.mini.view.widget.address.listener

import com.pelvavex.mini.model.data.AddressShopEntity

/**
 * Receives the region the user picked in AddressShopDialog (or the located address).
 */
interface AddressSelectedListener {
    fun onAddressSelected(address: AddressShopEntity)
}
