package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * One feedback message of the user and the service's reply, if any.
 */
data class FeedbackInfo(
    val information: String? = null,
    val reply: String? = null
) : Serializable
