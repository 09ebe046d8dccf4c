package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * Marks which screen an event or a request came from; the id is the sender's hash code.
 */
data class EmptyTag(val id: String) : Serializable
