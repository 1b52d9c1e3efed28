/*
 * Builds a new PagedDataSource over one shared loader on each create call and posts it to
 * sourceLiveData, so observers can reach the current source.
 */
package com.norvirex.dutyfreeshopping.base.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

class DataSourceFactory<T>(private var dataLoader: PagedDataLoader<T>) :
    DataSource.Factory<Int, T>() {
    val sourceLiveData = MutableLiveData<PagedDataSource<T>>()

    override fun create(): DataSource<Int, T> {
        val source = PagedDataSource<T>(dataLoader)
        sourceLiveData.postValue(source)
        return source
    }
}
