/*
 * Generic list response carrying a total, nullable rows, code and optional message.
 */
package com.lorsalin.amazing.box.entry

data class ListData<out T>(
        val total: Int,
        val rows: List<T>?,
        val code: Int,
        val msg: String? = null)
