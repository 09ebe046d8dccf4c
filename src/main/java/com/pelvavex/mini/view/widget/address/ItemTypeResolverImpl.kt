/*
 * Maps each row object of the address list to a view type, and holds the level constants the
 * dialog uses as breadcrumb slot indices.
 */
package com.pelvavex.mini.view.widget.address

import app.ui.adapter.MultiTypeAdapter
import com.pelvavex.mini.view.widget.address.model.AddressCityWrapper
import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper
import com.pelvavex.mini.view.widget.address.model.AddressTitleWrapper

class ItemTypeResolverImpl : MultiTypeAdapter.MultiViewTyper {
    companion object{
        const val TYPE_LOCATION = 0
        const val TYPE_TITLE = 1
        const val TYPE_CITY = 2
        const val TYPE_HOT = 3
        const val LEVEL_PROVINCE = 0
        const val LEVEL_CITY = 1
        const val LEVEL_AREA = 2
        const val LEVEL_TOWN = 3
    }

    /**
     * Any other object, such as the Int placeholder the dialog adds for the hot-city grid, falls
     * to 3, which is TYPE_HOT.
     */
    override fun getItemViewType(wrapper: Any) = when(wrapper){
        is AddressLocationWrapper -> TYPE_LOCATION
        is AddressTitleWrapper -> TYPE_TITLE
        is AddressCityWrapper -> TYPE_CITY
        else -> 3
    }
}
