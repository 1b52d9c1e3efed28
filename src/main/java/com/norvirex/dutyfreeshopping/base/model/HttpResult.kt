/*
 * Bundles an integer code, a message and a nullable payload of type T, marked Serializable.
 */
package com.norvirex.dutyfreeshopping.base.model

import java.io.Serializable

data class HttpResult<T>(
    var code: Int,
    var msg: String,
    var data: T?
) : Serializable
