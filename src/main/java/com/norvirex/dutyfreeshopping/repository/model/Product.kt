/*
 * Describes one product as a mutable data class that extends BaseItem and is Serializable, so Java
 * serialization needs each field value, including the Any-typed ones, to be serializable too.
 */
package com.norvirex.dutyfreeshopping.repository.model

import com.norvirex.dutyfreeshopping.base.adapter.BaseItem
import java.io.Serializable

/**
 * isSelect defaults to false, but because it sits in the primary constructor, two products that
 * differ only in selection are not equal.
 */
data class Product(
    var productName: String,
    var brandId: String,
    var brandName: String,
    var price: String,
    var priceRMB: String,
    var salePrice: String,
    var priceOff: Any,
    var infos: Any,
    var specification: Any,
    var productInfo: String,
    var source: String,
    var doid: String,
    var star: Any,
    var num: Any,
    var catId1: String,
    var catId2: String,
    var catId3: String,
    var dollar: String,
    var rmb: String,
    var images: List<String>,
    var catStr: List<String>,
    var isSelect: Boolean = false
):BaseItem(),Serializable
