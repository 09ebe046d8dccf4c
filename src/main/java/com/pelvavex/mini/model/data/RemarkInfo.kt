/*
 * Serializable holder of a single remark timestamp that defaults to zero.
 */
package com.pelvavex.mini.model.data

import java.io.Serializable

data class RemarkInfo(val remarkTime: Long = 0L) : Serializable
