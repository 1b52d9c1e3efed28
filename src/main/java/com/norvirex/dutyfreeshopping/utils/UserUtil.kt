/*
 * Persists the logged-in user's fields and a separate login code in the private SharedPreferences
 * file named by FILE, and reads some of them back. Every function opens the same file, so
 * saveUserData and saveUserCode feed the getters. clearUserData wipes both sets of keys at once,
 * after which getLoginStatus returns false and the string getters return "".
 */
package com.norvirex.dutyfreeshopping.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.repository.model.User

//本地用户缓存名
const val FILE = "user"

/**
 * 登录后保存用户基本信息
 * openId 短结果
 * userName 用户名
 * realName 真实姓名
 * sflag 用户状态
 * lock 锁定标示
 * createDate 创建日期
 * roles 角色编号
 * sToken 令牌
 * textStr 惟一编号
 * openId 微信openid
 */
@SuppressLint("CommitPrefEdits")
fun saveUserData(user: User) {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sp.edit()
    // The flag is only ever set here, so it reads true only after a saveUserData call that has not
    // since been cleared.
    editor.putBoolean("loginStatus", true)
    editor.putString("openid", user.data.openid)
    editor.putString("uid", user.data.user.uid.toString())
    editor.putString("userName", user.data.user.userName)
    editor.putString("realName", user.data.user.realName)
    editor.putString("sflag", user.data.user.sflag)
    editor.putInt("lock", user.data.user.lock)
    editor.putString("createDate", user.data.user.createDate)
    editor.putString("roles", user.data.user.roles)
    editor.putString("sToken", user.data.user.sToken)
    editor.putString("textStr", user.data.user.textStr)
    // Keys are case-sensitive, so "openId" from the nested user object is stored apart from
    // "openid" above.
    editor.putString("openId", user.data.user.openId)
    editor.putString("nickName", user.data.user.nickName)
    editor.putString("headImgUrl", user.data.user.headImgUrl)
    // apply() updates the in-memory values at once and writes to disk in the background, so
    // getters called right after already see the new data.
    editor.apply()
}

@SuppressLint("CommitPrefEdits")
fun saveUserCode(code: String) {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sp.edit()
    editor.putString("code", code)
    editor.apply()
}

@SuppressLint("CommitPrefEdits")
fun clearUserData() {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sp.edit()
    // clear() removes every key in the file, including "code" from saveUserCode, not just the user
    // fields.
    editor.clear()
    editor.apply()
}

fun getUserId(): String {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    // uid is stored as a String, so callers get "" rather than a number when no user has been
    // saved.
    return sp.getString("uid", "") ?: ""
}

fun getCode(): String {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    return sp.getString("code", "") ?: ""
}

fun getLoginStatus(): Boolean {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    return sp.getBoolean("loginStatus", false)
}

fun getNickName(): String {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    return sp.getString("nickName", "") ?: ""
}
fun getHeadImgUrl(): String {
    //名称为user
    val sp: SharedPreferences =
        MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    return sp.getString("headImgUrl", "") ?: ""
}
