/*
 * Data binding adapters that turn layout attribute values into view changes: formatted times and
 * sizes, Glide image loads, struck-through prices with a currency sign, two-way binding of a
 * Spinner's selected position, and visibility changes that are also passed to a product view
 * model. The three selectionPosition adapters work together: the setter pushes a position into the
 * spinner, the AttrChanged adapter tells data binding when the user picks an item, and the inverse
 * adapter then reads the position back into the bound property.
 */
package com.norvirex.dutyfreeshopping.databindadapters

import android.graphics.Paint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField

import com.norvirex.dutyfreeshopping.base.extensions.formatDate
import com.norvirex.dutyfreeshopping.base.extensions.formatSize
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Poster
import com.norvirex.dutyfreeshopping.ui.activity.collect.CollectViewModel
import com.norvirex.dutyfreeshopping.ui.fragment.browse.LazyBrowseProductViewModel
import com.norvirex.dutyfreeshopping.ui.fragment.collect.LazyCollectProductViewModel
import com.norvirex.dutyfreeshopping.utils.LogUtil

@BindingAdapter("time")
fun time(view: TextView, time: Long) {
    view.text = formatDate(time)
}

@BindingAdapter("size")
fun size(view: TextView, size: Long) {
    view.text = formatSize(size)
}

@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    GlideApp.with(context)
        .load(url)
        .into(this)
}
/**
 * Scans posters in order and loads only the first one with isSelect set; with an empty list or no
 * selected poster nothing is loaded and the view keeps whatever it showed before.
 */
@BindingAdapter("poster")
fun ImageView.setImageUrl(posters: List<Poster> ) {
    // 只加载第一张选中的海报
    for (poster in posters) {
        if(poster.isSelect){
            GlideApp.with(context)
                .load(poster.url)
                .fitCenter()
                .into(this)
            break
        }

    }

}

@BindingAdapter("discountRMB")
fun discountRMB(view: TextView, discount: String?) {
    // A null discount shows only the sign; for example "199" becomes "¥199".
    view.text = "¥"+(discount ?: "")
    // Assigning paintFlags replaces every flag the view had with just strike-through and
    // anti-aliasing.
    view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置删除线样式
}

@BindingAdapter("discountDollar")
fun discountDollar(view: TextView, discount: String?) {
    // Same as discountRMB but with a dollar sign, so "25" is shown as "$25" struck through.
    view.text = "$"+(discount ?: "")
    view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置删除线样式
}

@BindingAdapter("spinnerList")
fun setSpinnerList(spinner: Spinner, contentList: ObservableField<List<String>>) {
    val items = contentList.get()
    // items!! throws if the field holds null, so the list must be set before this runs; each call
    // builds a new adapter that replaces the old one.
    val adapter =
        ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, items!!)
    // 设置Adapter到Spinner，Spinner接收到Adapter，就会将源数据填充到Spinner中
    spinner.adapter = adapter
}

@BindingAdapter("selectionPosition")
fun setSpinnerSelectionPosition(spinner: Spinner, selectPosition: Int) {
    LogUtil.e("MainViewModel:","3333333="+selectPosition);
    // Setting the selection from code can fire onItemSelected below, which makes data binding read
    // back the same position.
    spinner.setSelection(selectPosition)
}

@InverseBindingAdapter(attribute = "selectionPosition")
fun getSpinnerSelectionPosition(spinner: Spinner): Int {
    LogUtil.e("MainViewModel:","22222222222222222");
    // Data binding calls this after the listener below reports a change, to copy the spinner's
    // choice into the bound property.
    return spinner.selectedItemPosition
}


@BindingAdapter("selectionPositionAttrChanged")
fun setSpinnerOnChangeListener(
    spinner: Spinner,
    listener: InverseBindingListener
) {
    // A Spinner holds only one OnItemSelectedListener, so this replaces any listener set earlier.
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            LogUtil.e("MainViewModel:","1111111="+position)
            listener.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

@BindingAdapter("bottomStatus")
 fun  bottomStatus(view: RelativeLayout, vm: CollectViewModel){

    LogUtil.e("TEST======","----"+vm.state.get())
}
/**
 * Sets visibility straight from status, so status must be View.VISIBLE, INVISIBLE or GONE, then
 * hands the same value to the view model's bottomStatus; the overload is picked by the bound view
 * model's type.
 */
@BindingAdapter(value = ["visiable","viewmodel"],requireAll = false)
fun View.setVisiable(status: Int, vm:LazyCollectProductViewModel){
    LogUtil.e("TEST==-----",status.toString())
    visibility = status
    vm.bottomStatus(status)
}
@BindingAdapter(value = ["visiable","viewmodel"],requireAll = false)
fun View.setVisiable(status: Int, vm:LazyBrowseProductViewModel){
    LogUtil.e("TEST==-----",status.toString())
    visibility = status
    vm.bottomStatus(status)
}
