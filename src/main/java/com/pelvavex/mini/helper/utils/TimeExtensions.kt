package com.pelvavex.mini.helper.utils

import app.databinding2.DateUtil
import java.util.Calendar

/*
 * The time helpers the schedule screens call as extensions: a time stamp written in a pattern, a
 * date text read back into a Calendar, and the current time.
 */

/** This time stamp (milliseconds) written in [pattern], for example "yyyy.MM.dd". */
fun Long.format(pattern: String): String = DateUtil.format(this, pattern)

/** This text read in [pattern], for example "yyyy-MM-dd". */
fun String.parse(pattern: String): Calendar = DateUtil.parse(this, pattern)

/** The current date and time. */
fun now(): Calendar = DateUtil.now()
