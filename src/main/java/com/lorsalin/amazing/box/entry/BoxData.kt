/*
 * Pairs a total count with an optional list of box entries.
 */
package com.lorsalin.amazing.box.entry

data class BoxData(
    val total: Int,
    val rows: List<BoxInfo>?
)
