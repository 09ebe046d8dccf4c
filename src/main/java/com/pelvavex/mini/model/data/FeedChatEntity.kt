package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A page of the user's feedback messages.
 */
data class FeedChatEntity(
    val list: List<FeedbackInfo>? = null
) : Serializable
