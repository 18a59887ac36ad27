/*
 * Wraps one nullable name, with data-class equality comparing just that field.
 */
package com.lorsalin.amazing.box.entry

data class GoodsItem(
    val name: String?
)
