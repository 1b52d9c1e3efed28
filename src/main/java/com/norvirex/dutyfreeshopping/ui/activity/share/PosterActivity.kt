package com.norvirex.dutyfreeshopping.ui.activity.share

/**
 * Request code for a permission request; the result carries it back.
 */
val REQUEST_PERMISSION = 10
