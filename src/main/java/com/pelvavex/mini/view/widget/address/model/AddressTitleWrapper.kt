package com.pelvavex.mini.view.widget.address.model

/**
 * A section title in the region list.
 */
class AddressTitleWrapper(val title: String)
