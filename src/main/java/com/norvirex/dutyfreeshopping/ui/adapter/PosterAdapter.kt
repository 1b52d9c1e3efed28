/*
 * Lists Poster entries with the item_poster layout. It relies entirely on BaseDBRVAdapter, with no
 * logic of its own for each row.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.databinding.ItemPosterBinding
import com.norvirex.dutyfreeshopping.repository.model.Poster

class PosterAdapter : BaseDBRVAdapter<Poster, ItemPosterBinding>(R.layout.item_poster, 1)
