/*
 * Wraps a status code with a flat product list, serializable and usable as a BaseItem.
 */
package com.norvirex.dutyfreeshopping.repository.model

import com.norvirex.dutyfreeshopping.base.adapter.BaseItem

import java.io.Serializable
import java.util.ArrayList

data class SubjectList(
    val code: Int,
    val data: ArrayList<Product>
) : BaseItem(), Serializable
