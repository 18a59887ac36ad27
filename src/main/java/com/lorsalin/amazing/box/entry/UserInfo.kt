/*
 * Holds a user's profile fields; phoneLogin is true whenever phonenumber is non-empty.
 */
package com.lorsalin.amazing.box.entry

data class UserInfo(
    val userName: String?,
    val nickName: String?,
    val sex: String,
    val userType: String?,
    val userId: Int,
    val avatar: String,
    val phonenumber: String?
) {
    val phoneLogin: Boolean
        get() = !phonenumber.isNullOrEmpty()
}
