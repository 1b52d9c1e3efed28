/*
 * Gives the loop pager a newly created ImageView for each request, sized to fill the container and
 * loaded by Glide from the URL at that position. getRealCount tells the pager how many images
 * there are.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jude.rollviewpager.LoopPagerAdapter
import com.jude.rollviewpager.RollPagerView
import com.norvirex.dutyfreeshopping.glide.GlideApp

/**
 * Loops through the product's image URLs, one full-size ImageView per page. A null list shows no
 * pages.
 */
class LoopAdapterProductDetail(rollPagerView: RollPagerView, private val images: ArrayList<String>?) :
    LoopPagerAdapter(rollPagerView) {

    override fun getView(container: ViewGroup, position: Int): View {
        val imageView = ImageView(container.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // images!! throws on a null list, and position must lie below getRealCount.
        GlideApp.with(container).load(images!![position]).into(imageView)
        return imageView
    }

    override fun getRealCount(): Int = images?.size ?: 0
}
