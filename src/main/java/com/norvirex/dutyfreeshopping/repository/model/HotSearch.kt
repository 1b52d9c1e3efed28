/*
 * Holds one hot-search term as an immutable name, compared by value.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class HotSearch(val name:String
)
