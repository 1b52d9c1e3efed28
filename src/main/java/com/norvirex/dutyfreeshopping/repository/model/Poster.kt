/*
 * Pairs an image url with a mutable selection flag; both count in equality.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class Poster(var url:String,var isSelect:Boolean)
