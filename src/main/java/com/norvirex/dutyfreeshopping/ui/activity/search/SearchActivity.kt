/*
 * Runs the search screen: hot and history keyword tags appear in two wrapping flexbox lists, and
 * results appear in a vertical list, all fed from SearchViewModel LiveData. initView builds the
 * adapters and wires the text and cancel listeners. initData then observes the three LiveData
 * lists and triggers the hot and history loads. Each edit in the search box calls
 * viewModel.search, and its posted results swap the history/hot panel for the result list. The
 * cancel text swaps them back.
 */
package com.norvirex.dutyfreeshopping.ui.activity.search

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.ui.BaseActivity
import com.norvirex.dutyfreeshopping.databinding.ActivitySearchBinding
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.adapter.HistoryAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.HotAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.SearchAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(), OnItemClickListener<Product> {
    /**
     * All three are created in initView and assigned to by the observers in initData, so initView
     * must run before any observer fires or the lateinit access throws.
     */
    private lateinit var hotAdapter: HotAdapter
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var searchAdapter: SearchAdapter

    override fun showError(any: Any) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_search
    }

    override fun initData() {
        viewModel.run {
            // Each observer replaces the adapter's whole list and redraws everything with
            // notifyDataSetChanged, so there is no per-item diffing or change animation.
            hotSearchs.observe(this@SearchActivity, Observer {
                hotAdapter.data = it
                hotAdapter.notifyDataSetChanged()
            })
            historySearchs.observe(this@SearchActivity, Observer {
                historyAdapter.data = it
                historyAdapter.notifyDataSetChanged()
            })
            searchs.observe(this@SearchActivity, Observer {
                // Any emission here, even an empty list, hides the hot/history panel and shows the
                // result list.
                dataBinding.svSearchRecord.visibility = View.GONE
                dataBinding.rvSearchList.visibility = View.VISIBLE
                searchAdapter.data = it
                searchAdapter.notifyDataSetChanged()
            })
            // Both loads assign their values synchronously; the observers above deliver them to
            // the adapters once the activity is active.
            loadHotSearch()
            loadHistorySearch()
        }
    }

    override fun initView() {
        hotAdapter = HotAdapter()
        dataBinding.rvSearchHot.run {
            // ROW with WRAP lays tags left to right and starts a new line when one fills up, so
            // tags of uneven width flow across several lines.
            val flexboxLayoutManager = FlexboxLayoutManager(this@SearchActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.alignItems = AlignItems.CENTER //设置子item的对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //设置主轴对齐方式
            layoutManager =
                flexboxLayoutManager
            adapter = hotAdapter
        }
        historyAdapter = HistoryAdapter()
        dataBinding.rvSearchHistory.run {
            val flexboxLayoutManager = FlexboxLayoutManager(this@SearchActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.alignItems = AlignItems.CENTER //设置子item的对齐方式
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //设置主轴对齐方式
            layoutManager =
                flexboxLayoutManager
            adapter = historyAdapter
        }
        searchAdapter = SearchAdapter()
        // Results use a plain vertical list rather than the flexbox layout used for the tags.
        dataBinding.rvSearchList.run {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchAdapter
        }
        // afterTextChanged fires on every edit, including deletions down to empty text, so a
        // search runs per keystroke. A null Editable becomes the string "null" through toString.
        dataBinding.edtSearchContent.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e("TEST=======", "afterTextChanged===${s}")
                viewModel.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("TEST=======", "beforeTextChanged===${s}")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("TEST=======", "onTextChanged===${s}")
            }
        })
        // Cancel only swaps visibility back; the typed text and the last results stay, so the next
        // edit shows the result list again.
        dataBinding.tvSearchCancel.setOnClickListener {
            dataBinding.svSearchRecord.visibility = View.VISIBLE
            dataBinding.rvSearchList.visibility = View.GONE
        }
    }
}
