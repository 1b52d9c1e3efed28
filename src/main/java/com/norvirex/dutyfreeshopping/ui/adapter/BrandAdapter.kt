package com.norvirex.dutyfreeshopping.ui.adapter

import android.view.View
import android.widget.TextView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.databinding.ItemBrandBinding
import com.norvirex.dutyfreeshopping.repository.model.City

class BrandAdapter : BaseDBRVAdapter<City, ItemBrandBinding>(R.layout.item_brand, 1) {

    /**
     * A key header shows only on the first city of each run of equal keys. Data must be sorted by
     * key, or a group's header appears more than once.
     */
    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Row 0 has no previous row to compare with, so it always shows its header (a recycled
        // row may come in with the header hidden).
        val textView = holder.itemView.findViewById<TextView>(R.id.city_key_tv)
        if (position >= 1 && data!![position - 1].key == data!![position].key) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

}
