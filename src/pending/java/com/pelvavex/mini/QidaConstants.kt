package com.pelvavex.mini

/**
 * Keys the app hands to SDKs.
 */
object QidaConstants {
    /** NetEase one-key login's business id (placeholder) */
    const val BUSINESS_ID = "placeholder"
}
