/*
 * Lists HotSearch entries with the item_hotsearch layout. It relies entirely on BaseDBRVAdapter,
 * with no logic of its own for each row.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.databinding.ItemHotsearchBinding
import com.norvirex.dutyfreeshopping.repository.model.HotSearch

class HotAdapter : BaseDBRVAdapter<HotSearch, ItemHotsearchBinding> (R.layout.item_hotsearch, 1)
