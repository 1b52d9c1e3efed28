/*
 * Wraps a single name string as a data class, so entries compare by that name.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class HistorySearch(
    val name: String
)
