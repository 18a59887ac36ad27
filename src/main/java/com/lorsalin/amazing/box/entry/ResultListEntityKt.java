/*
 * Pulls the row list out of a list response. It returns null when the body, its data or its rows
 * are missing.
 */
package com.lorsalin.amazing.box.entry;

import app.net.interceptor.ApiResponse;

import java.util.List;

import retrofit2.Response;

public final class ResultListEntityKt {

    public static final <T> List<T> getRealData(Response<ResultListEntity<T>> response) {
        // Raw types bypass generic checks here, so the rows are returned as List<T> without a
        // checked cast.
        ApiResponse apiData = response.body();
        ListData listData = apiData == null ? null : (ListData)apiData.getData();
        return listData == null ? null : listData.getRows();
    }
}
