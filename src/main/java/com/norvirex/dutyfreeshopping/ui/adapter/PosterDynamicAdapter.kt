/*
 * Binds Poster rows with item_posterdynamic and resizes each row's height from a width the caller
 * sets and from the number of posters. The width must be assigned before binding, because at its
 * default of 0 every row height becomes 0.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.databinding.ItemPosterBinding
import com.norvirex.dutyfreeshopping.repository.model.Poster

class PosterDynamicAdapter : BaseDBRVAdapter<Poster, ItemPosterBinding>(R.layout.item_posterdynamic, 1) {

    /**
     * Base length in pixels that row heights are derived from.
     */
    var width: Int = 0
    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        // Item height depends on how many posters are shown and on the item's position
        when (data!!.size) {
            1 -> layoutParams.height = width
            2 -> layoutParams.height = width
            3 -> if (position == 0) {
                layoutParams.height = width
            } else {
                // Integer division, so an odd width such as 601 gives 300.
                layoutParams.height = width / 2
            }
            4 -> if (position == 0) {
                layoutParams.height = width
            } else {
                layoutParams.height = width / 3
            }
            5 -> if (position == 0) {
                layoutParams.height = width
            } else {
                layoutParams.height = width / 2
            }
        }
    }
}
