package com.pelvavex.mini.view.search

/**
 * The text of the running search. The search screen sets it; the result lists (the video results)
 * read it whenever they load a page.
 */
var searchKeyword: String = ""
