/*
 * Lists Search entries with the item_search layout. It relies entirely on BaseDBRVAdapter, with no
 * logic of its own for each row.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.databinding.ItemSearchBinding
import com.norvirex.dutyfreeshopping.repository.model.Search

class SearchAdapter : BaseDBRVAdapter<Search, ItemSearchBinding> (R.layout.item_search, 1)
