package com.pelvavex.mini

/**
 * Constants of the qida flavor.
 */
object QidaConstants {

    // NetEase one-key login business id
    const val BUSINESS_ID = "placeholder"
}
