/*
 * Lists HistorySearch entries with the item_historysearch layout. All binding comes from
 * BaseDBRVAdapter, with no logic of its own for each row.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.databinding.ItemHistorysearchBinding
import com.norvirex.dutyfreeshopping.repository.model.HistorySearch

class HistoryAdapter : BaseDBRVAdapter<HistorySearch, ItemHistorysearchBinding>(R.layout.item_historysearch, 1)
