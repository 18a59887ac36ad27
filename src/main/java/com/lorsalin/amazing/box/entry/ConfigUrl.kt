/*
 * Pairs a configuration key with the URL stored under it.
 */
package com.lorsalin.amazing.box.entry

data class ConfigUrl(
        val key: String,
        val url: String
)
