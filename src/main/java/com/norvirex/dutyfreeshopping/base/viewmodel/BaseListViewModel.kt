/*
 * Feeds a paged list from the subclass's loadData. DataSourceFactory is given this view model as
 * its PagedDataLoader, and the paging callbacks loadInitial and loadAfter turn each fetched page
 * into both a next key and a RefreshResult. A screen receives the PagedList and the two result
 * streams through observeDataObserver, and drives the list with refresh and loadMore.
 */
package com.norvirex.dutyfreeshopping.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.norvirex.dutyfreeshopping.base.RefreshResult
import com.norvirex.dutyfreeshopping.base.datasource.DataSourceFactory
import com.norvirex.dutyfreeshopping.base.datasource.PagedDataLoader

/**
 * Pages a list through PagedDataSource: page 1 first, then page + 1 while full pages come back.
 * loadData must call onResponse once per request, with null when the request failed.
 */
abstract class BaseListViewModel<T> : BaseViewModel(), PagedDataLoader<T> {

    private val factory = DataSourceFactory(this)

    /**
     * Built lazily so that the abstract pageSize is first called after the subclass is
     * constructed. The first load and each later page ask for the same count, with no
     * placeholders.
     */
    private val pagedList: LiveData<PagedList<T>> by lazy {
        LivePagedListBuilder(factory, PagedList.Config.Builder()
            .setPageSize(pageSize())
            .setInitialLoadSizeHint(pageSize())
            .setEnablePlaceholders(false)
            .build()).build()
    }

    private val refreshResult = MutableLiveData<RefreshResult>()
    private val loadMoreResult = MutableLiveData<RefreshResult>()
    private val itemChanged = MutableLiveData<Pair<Int, Any?>>()
    private val dataChanged = MutableLiveData<Unit>()

    abstract fun loadData(page: Int, onResponse: (ArrayList<T>?) -> Unit)

    abstract fun pageSize(): Int

    /** Drops the loaded pages and loads from page 1 again. */
    fun invalidate() {
        // The Paging library then builds a new source from factory and starts again at
        // loadInitial. If no source exists yet, nothing happens.
        factory.sourceLiveData.value?.invalidate()
    }

    override fun refresh() = invalidate()

    override fun loadMore() {
        // Touching the last item makes the PagedList ask for the next page through loadAfter, if a
        // next key exists. An empty list asks for nothing.
        pagedList.value?.run { if (isNotEmpty()) loadAround(size - 1) }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, T>
    ) {
        loadData(1) { list ->
            val result = resultOf(list, RefreshResult.NO_DATA)
            // With a page size of 20, a page of 20 items gives next key 2, and a page of 12 gives
            // null, which ends paging. A failed load still hands on an empty list.
            callback.onResult(list ?: emptyList<T>(), null, if (result == RefreshResult.SUCCEED) 2 else null)
            // postValue may be called from any thread, so this works on whichever thread loadData
            // calls back.
            refreshResult.postValue(result)
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, T>
    ) {
        loadData(params.key) { list ->
            val result = resultOf(list, RefreshResult.NO_MORE)
            callback.onResult(list ?: emptyList<T>(), if (result == RefreshResult.SUCCEED) params.key + 1 else null)
            loadMoreResult.postValue(result)
        }
    }

    /** A short page is the last one; an empty one reports [whenEmpty]. */
    private fun resultOf(list: List<T>?, whenEmpty: RefreshResult) = when {
        list == null -> RefreshResult.FAILED
        list.isEmpty() -> whenEmpty
        // For a page size of 20, 19 items mean NO_MORE. A last page of exactly 20 counts as
        // SUCCEED, so one more request follows and comes back empty.
        list.size < pageSize() -> RefreshResult.NO_MORE
        else -> RefreshResult.SUCCEED
    }

    fun observeDataObserver(
        owner: LifecycleOwner,
        onPagedList: (PagedList<T>) -> Unit,
        onRefreshFinished: (RefreshResult) -> Unit,
        onLoadMoreFinished: (RefreshResult) -> Unit
    ) {
        // Each callback runs only while owner is at least started, and is removed when owner is
        // destroyed.
        pagedList.observe(owner, Observer { onPagedList(it) })
        refreshResult.observe(owner, Observer { onRefreshFinished(it) })
        loadMoreResult.observe(owner, Observer { onLoadMoreFinished(it) })
    }

    fun observeAdapterObserver(
        owner: LifecycleOwner,
        onItemChanged: (position: Int, payload: Any?) -> Unit,
        onDataChanged: () -> Unit
    ) {
        itemChanged.observe(owner, Observer { onItemChanged(it.first, it.second) })
        dataChanged.observe(owner, Observer { onDataChanged() })
    }
}
