package com.pelvavex.mini.view.search

/**
 * The keyword of the search on screen. The search pages (videos, columns) load their results for
 * it, so it is set before they load.
 */
var searchKeyword: String = ""
