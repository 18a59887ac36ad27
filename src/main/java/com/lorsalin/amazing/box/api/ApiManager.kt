/*
 * Entry points that create an ApiBuild or ApiListBuild with an optional owner ViewModel, apply the
 * configuration block, then run cacheExecute.
 */
package com.lorsalin.amazing.box.api

import androidx.lifecycle.ViewModel

fun <T> Api(
    owner: ViewModel? = null,
    block: ApiBuild<T>.() -> Unit
) {
    return ApiBuild<T>(owner).apply(block).cacheExecute()
}

fun <T> ApiList(
    owner: ViewModel? = null,
    build: ApiListBuild<T>.() -> Unit
) {
    return ApiListBuild<T>(owner).apply(build).cacheExecute()
}
