/*
 * Holds the search screen's state as three LiveData lists and fills them with fixed in-memory
 * entries: twelve hot keywords, three history keywords and three results. Each method builds a new
 * ArrayList and assigns it through value, which must run on the main thread and notifies active
 * observers immediately.
 */
package com.norvirex.dutyfreeshopping.ui.activity.search

import androidx.lifecycle.MutableLiveData

import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.model.HistorySearch
import com.norvirex.dutyfreeshopping.repository.model.HotSearch
import com.norvirex.dutyfreeshopping.repository.model.Search

import java.util.ArrayList

class SearchViewModel : BaseViewModel() {

    var hotSearchs: MutableLiveData<ArrayList<HotSearch>> = MutableLiveData()
    var historySearchs: MutableLiveData<ArrayList<HistorySearch>> = MutableLiveData()
    /**
     * Replaced wholesale on each search; the activity treats any emission as a switch to the
     * result view.
     */
    var searchs: MutableLiveData<ArrayList<Search>> = MutableLiveData()

    fun loadHotSearch() {
        val hotSearchList = arrayListOf<HotSearch>(HotSearch("热门1"), HotSearch("热门2"),
            HotSearch("热门3"), HotSearch("热门范德萨JFK1"), HotSearch("热门啊沙发上1"),
            HotSearch("热门手动阀手动阀1"), HotSearch("热门士大夫胜多负少1"), HotSearch("热门犯得上发射点1"),
            HotSearch("热门 发射点发生1"), HotSearch("热门 发射点发射点发射点1"), HotSearch("热门犯得上发生1"),
            HotSearch("热门撒犯得上发生1"))
        hotSearchs.value = hotSearchList
    }

    fun loadHistorySearch() {
        val historySearchList = arrayListOf<HistorySearch>(HistorySearch("历史1"), HistorySearch("历史2"),
            HistorySearch("历史3"))
        historySearchs.value = historySearchList
    }

    /**
     * content is not read: every call posts the same three-entry list, whatever was typed.
     */
    fun search(content: String) {
        val searchList = arrayListOf<Search>(Search("搜索1"), Search("搜索2"),
            Search("搜索3"))
        searchs.value = searchList
    }

}
