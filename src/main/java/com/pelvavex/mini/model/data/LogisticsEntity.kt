package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A parcel's tracking as the express query returns it. state "0" to "4": shipped, collected, in
 * transit, signed, problem.
 */
data class LogisticsEntity(
    val success: Boolean = false,
    val state: String? = null,
    val traces: ArrayList<Trace>? = null
) : Serializable {

    /**
     * One tracking step: where the parcel was and when.
     */
    data class Trace(
        val acceptStation: String? = null,
        val acceptTime: String? = null
    ) : Serializable
}
