/*
 * A page-keyed source with Int keys that passes initial and following page loads straight to its
 * loader, and does nothing when the loader is null.
 */
package com.norvirex.dutyfreeshopping.base.datasource

import androidx.paging.PageKeyedDataSource

class PagedDataSource<T>(private var dataLoader: PagedDataLoader<T>?): PageKeyedDataSource<Int, T>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) {
        dataLoader?.loadInitial(params, callback)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        dataLoader?.loadAfter(params, callback)
    }

    /**
     * Empty, so no pages are ever loaded before the first one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }
}
