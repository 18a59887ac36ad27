/*
 * Gives a concrete class for an ApiResponse whose data is a ListData of T. It adds no members of
 * its own.
 */
package com.lorsalin.amazing.box.entry;

import app.net.interceptor.ApiResponse;

public final class ResultListEntity<T> extends ApiResponse<ListData<T>> {
}
