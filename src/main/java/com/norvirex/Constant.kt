/*
 * Distinct integer codes 0 to 3 for comparing privacy dialog outcomes.
 */
package com.norvirex

// 隐私政策相关返回值
const val PRIVACY_CANCEL = 0
const val PRIVACY_OK = 1
const val PRIVACY_AGREEMENT = 2
const val PRIVACY_PRIVACY = 3
