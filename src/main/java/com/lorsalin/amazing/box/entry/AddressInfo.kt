/*
 * Wraps one non-null name string as an immutable value object.
 */
package com.lorsalin.amazing.box.entry

data class AddressInfo(
    val name: String
)
