/*
 * Hosts the search screen: one fragment container holds either recommendations or search results,
 * and the keyboard's search key switches between them. The typed text is trimmed and written to
 * the shared searchKeyword variable. Only then is the results fragment shown or reloaded, because
 * the results pages read that variable when they load.
 */
package com.pelvavex.mini.view.search

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.databinding.SearchActivityBinding
import app.search.SearchTagViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search (IntentHelper.openSearch). Before a search the container shows the recommended content
 * (SearchRecommendFragment); the search key of the keyboard sets [searchKeyword] and shows the
 * videos found for it (SearchVideoFragment). An empty keyword goes back to the recommendations.
 */
class SearchActivity : BaseActivity<SearchActivityBinding>() {

    private val mViewModel: SearchTagViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.search_activity

    override fun initView() {
        binding.setSearchModel(mViewModel)
        // Only the search action is consumed by returning true; any other editor action returns
        // false, so the field keeps its default handling.
        binding.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchView.text?.toString()?.trim() ?: "")
                true
            } else {
                false
            }
        }
        // After recreation the fragment manager has already restored the container's fragment, so
        // a recommendation page is added only on first start.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            show(SearchRecommendFragment())
        }
    }

    override fun loadData(refresh: Boolean) {
    }

    private fun search(keyword: String) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        searchKeyword = keyword
        val current = supportFragmentManager.findFragmentById(R.id.container)
        // Example: typing "  kotlin " searches "kotlin". If recommendations are showing, a results
        // fragment replaces them. A second search reuses that fragment through reload(true), and
        // an empty search while recommendations already show does nothing.
        when {
            keyword.isEmpty() -> if (current !is SearchRecommendFragment) show(SearchRecommendFragment())
            current is SearchVideoFragment -> current.reload(true)
            else -> show(SearchVideoFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
