/*
 * Defines the loading work a PagedDataSource hands off: the two page-load callbacks it forwards,
 * plus refresh and loadMore, which that source never calls itself.
 */
package com.norvirex.dutyfreeshopping.base.datasource

import androidx.paging.PageKeyedDataSource

interface PagedDataLoader<T> {
    fun refresh()

    fun loadMore()

    fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, T>
    )

    fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, T>
    )
}
