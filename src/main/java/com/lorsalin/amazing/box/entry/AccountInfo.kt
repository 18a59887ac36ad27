/*
 * Holds one nullable token string as an immutable value object.
 */
package com.lorsalin.amazing.box.entry

data class AccountInfo(val token: String?)
