/*
 * Holds version-check flags plus optional update title, text, url and version.
 */
package com.lorsalin.amazing.box.entry

data class VersionInfo(
    val isCompulsory: Boolean,
    val isNewest: Boolean,
    val text: String?,
    val title: String?,
    val url: String?,
    val version: String?
)
