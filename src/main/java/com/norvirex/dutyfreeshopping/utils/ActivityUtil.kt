/*
 * Keeps one shared stack of activities so other code can finish an activity by class, check
 * whether an activity of a class is held, or finish all of them. The stack lives in the companion,
 * so every caller going through instance sees the same entries, and entries get in only through
 * addActivity.
 */
package com.norvirex.dutyfreeshopping.utils

import android.app.Activity
import java.util.Stack

class ActivityUtil private constructor() {
    companion object {
        val stack: Stack<Activity> = Stack()

        /**
         * 实例化一次
         */
        val instance: ActivityUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityUtil() }
    }

    /**
     * 添加activity到stack中
     * @param activity 将要添加的activity
     */
    @Synchronized
    fun addActivity(activity: Activity): Unit {
        stack.add(activity)
    }

    /**
     * 删除activity的stack
     * @param activity 将要删除的activity
     */
    @Synchronized
    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }

    /**
     * 销毁指定的activity
     * 遍历activity栈，找到要销毁的activity , 调用finishActivity
     * @param cls 要销毁的activity
     */
    fun finishActivity(cls: Class<*>): Unit {
        for (node in stack) {
            // Matching uses the exact runtime class, so subclasses do not match, and only the
            // first match from the bottom of the stack is finished.
            if (node.javaClass == cls) {
                finishActivity(node)
                break
            }
        }
    }

    /**
     * 销毁指定的activity
     * @param activity 将要销毁的activity
     */
    private fun finishActivity(activity: Activity) {
        activity.finish()
        stack.remove(activity)
    }

    /**
     * 判断activity是否被创建
     * @param cls 待判断的activity
     */
    fun containActivity(cls: Class<*>): Boolean {
        for (node in stack) {
            if (node.javaClass == cls) {
                return true
            }
        }
        return false
    }

    /**
     * 清空入栈的所有activity
     */
    fun finishAllActivity() {
        for (activity in stack) {
            activity?.finish()
        }
        stack.clear()
    }
}
