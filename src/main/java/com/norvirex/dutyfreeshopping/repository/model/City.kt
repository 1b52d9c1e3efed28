/*
 * Describes one city with name, key, pinyin, first and cityCode strings, and extends BaseItem so
 * it can go wherever a BaseItem is expected.
 */
package com.norvirex.dutyfreeshopping.repository.model

import com.norvirex.dutyfreeshopping.base.adapter.BaseItem

data class City(
    val name: String,
    val key: String,
    val pinyin: String,
    val first: String,
    val cityCode: String
) : BaseItem()
