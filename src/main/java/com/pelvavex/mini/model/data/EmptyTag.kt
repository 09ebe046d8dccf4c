package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * Marks which screen an event or a request came from; the tag is the sender's hash code.
 */
data class EmptyTag(val tag: String) : Serializable
