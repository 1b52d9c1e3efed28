/*
 * App-wide constants: WeChat credentials, labels for the user agreement and privacy policy,
 * storage folder paths, and the mode and type codes used by list adapters.
 */
package com.norvirex.dutyfreeshopping.base

import com.norvirex.dutyfreeshopping.utils.getStoragePath
import java.io.File

// 微信
const val APPID = "YOUR_WECHAT_APP_ID"
const val APPSECRET = "YOUR_WECHAT_APP_SECRET"

const val USERRULE = "用户协议"
const val PRIVATERULE = "隐私政策"

const val APP_FOLDER_NAME = "尚潮"
/**
 * These paths call getStoragePath once, when this file's top-level values are first initialized,
 * not on each read.
 */
val APP_ROOT = getStoragePath() + File.separator + "shangchao"
val APP_SHARE = getStoragePath() + File.separator + "shangchao/share"
val APP_SAVE = getStoragePath() + File.separator + "Pictures/$APP_FOLDER_NAME"


// Adapter模式
const val MODE_NORMAL: Int = 0
const val MODE_EDIT: Int = 1

const val TYPE_PRODUCT: Int = 0
const val TYPE_SUBJECT: Int = 1
