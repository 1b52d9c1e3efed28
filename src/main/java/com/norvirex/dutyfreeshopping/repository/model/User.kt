/*
 * Models a nested response: a message and integer code wrap a payload pairing an openid with a
 * user record. Every property is a non-null val, and being data classes gives value equality and
 * copy.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class User(val msg: String, val code: Int, val data: DataBean) {

    /**
     * The payload's openid sits beside the user's own openId; the two are stored separately.
     */
    data class DataBean(val openid: String, val user: UserBean) {

        /**
         * Paging fields (pageSize, currentPage, start) sit alongside account fields, and none has
         * a default, so each one must be supplied on construction.
         */
        data class UserBean(val pageSize: Int,
                            val currentPage: Int,
                            val start: Int,
                            val uid: Int,
                            val userName: String,
                            val password: String,
                            val realName: String,
                            val sflag: String,
                            val lock: Int,
                            val createDate: String,
                            val roles: String,
                            val sToken: String,
                            val textStr: String,
                            val openId: String,
                            val nickName: String,
                            val headImgUrl: String)
    }

}
