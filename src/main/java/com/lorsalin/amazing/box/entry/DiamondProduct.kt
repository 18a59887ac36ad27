/*
 * Wraps a single string id, with equality and copying from the data class.
 */
package com.lorsalin.amazing.box.entry

data class DiamondProduct(
    val id: String
)
