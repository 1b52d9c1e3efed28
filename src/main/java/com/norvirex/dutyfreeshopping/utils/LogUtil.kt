/*
 * Writes log lines through android.util.Log, but only when the app's ApplicationInfo carries
 * FLAG_DEBUGGABLE. Each public level method hands its level to printLog, which puts the class name
 * in place of an empty tag, drops empty messages, and splits long messages into MAX_LENGTH chunks.
 * printSubLog then picks the Log call that matches the level.
 */
package com.norvirex.dutyfreeshopping.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.norvirex.dutyfreeshopping.MyApplication

object LogUtil {
    private val TAG = LogUtil::class.java.simpleName

    /**
     * These equal the priority values of android.util.Log's VERBOSE through ERROR and are used
     * only to choose the call in printSubLog.
     */
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6

    fun v(tag: String, message: String) {
        printLog(VERBOSE, tag, message)
    }

    fun d(tag: String, message: String) {
        printLog(DEBUG, tag, message)
    }

    fun i(tag: String, message: String) {
        printLog(INFO, tag, message)
    }

    fun w(tag: String, message: String) {
        printLog(WARN, tag, message)
    }

    fun e(tag: String, message: String) {
        printLog(ERROR, tag, message)
    }

    // 单条日志的最大输出长度，超出部分分段输出
    private const val MAX_LENGTH = 1024

    private fun printLog(type: Int, tagStr: String?, msg: String?) {
        var tag = tagStr
        // The debuggable flag is read on every call before any other work, so a non-debuggable
        // build does nothing past this check.
        if (!isDebugMode(MyApplication.context)) return
        if (tag == null || tag.isEmpty()) tag = TAG
        if (msg == null || msg.isEmpty()) return
        val msgLen = msg.length
        // For a 2500-character message count is 2, so the inclusive loop runs three times and
        // prints characters 0–1023, 1024–2047 and 2048–2499 under the same tag.
        val count = msgLen / MAX_LENGTH
        if (count > 0) {
            var index = 0
            for (i in 0..count) {
                val subMsg = if (msgLen > index + MAX_LENGTH) {
                    msg.substring(index, index + MAX_LENGTH)
                } else {
                    msg.substring(index)
                }
                printSubLog(type, tag, subMsg)
                index += MAX_LENGTH
            }
        } else {
            printSubLog(type, tag, msg)
        }
    }

    private fun printSubLog(type: Int, tag: String?, msg: String?) {
        when (type) {
            VERBOSE -> Log.v(tag, msg)
            DEBUG -> Log.d(tag, msg)
            INFO -> Log.i(tag, msg)
            WARN -> Log.w(tag, msg)
            ERROR -> Log.e(tag, msg)
        }
    }

    private fun isDebugMode(context: Context): Boolean {
        try {
            val info = context.applicationInfo
            return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
        return false
    }
}
