/*
 * A Response extension that passes straight to ResultListEntityKt.getRealData for a list result.
 */
package com.lorsalin.amazing.box.entry

import retrofit2.Response

fun <T> Response<ResultListEntity<T>>.getRealData(): List<T>? = ResultListEntityKt.getRealData(this)
