/*
 * Serializable base for list items whose id is a string, "0" until set.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import java.io.Serializable

open class BaseItem: Serializable {
    var id: String = "0"
}
