/*
 * Intent extra keys for the order and shipment screens, each taken from IntentHelper when the
 * object is first used.
 */
package com.pelvavex.mini.helper.utils

import app.databinding2.IntentHelper

/**
 * Intent extra keys under the names the order screens use; the values are IntentHelper's keys.
 */
object Constants {
    @JvmField val INTENT_EXTRA_CONTENT: String = IntentHelper.content
    @JvmField val INTENT_EXTRA_LOGISTICS_COMPANY: String = IntentHelper.logisticsCompany
    @JvmField val INTENT_EXTRA_EMS_CODE: String = IntentHelper.emsCode
    @JvmField val INTENT_EXTRA_SHIPMENT_NUMBER: String = IntentHelper.shipmentNumber
    @JvmField val INTENT_EXTRA_SHIPPING_ADDRESS: String = IntentHelper.shippingAddress
    @JvmField val INTENT_EXTRA_LOGISTICS_STATUS: String = IntentHelper.logisticsStatus
    @JvmField val INTENT_EXTRA_PAYMENT_TIME: String = IntentHelper.paymentTime
    @JvmField val INTENT_EXTRA_DELIVERY_TIME: String = IntentHelper.deliveryTime
}
