/*
 * Holds one search term as an immutable name, compared by value.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class Search(
    val name:String
)
