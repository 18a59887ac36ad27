package com.lorsalin.amazing.box.api

import h.p.y

fun <T> Api(
    owner: y? = null,
    build: ApiBuild<T>.() -> Unit
) {
    // The request starts as soon as the block has configured the builder.
    return ApiBuild<T>(owner).apply(build).cacheExecute()
}

fun <T> ApiList(
    owner: y? = null,
    build: ApiListBuild<T>.() -> Unit
) {
    return ApiListBuild<T>(owner).apply(build).cacheExecute()
}
