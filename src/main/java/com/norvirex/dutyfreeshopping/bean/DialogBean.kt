/*
 * Holds whether a dialog is shown and the message it displays.
 */
package com.norvirex.dutyfreeshopping.bean

class DialogBean(){
    var isShow = false
    var message: String? = null


}
