/*
 * Declares the Retrofit endpoints for deduction (保价) operations: listing, adding, reading the
 * user's own entries and checking a box's limit. Every path starts from DEDUCTION_PREFIX, which
 * joins ApiManager.BASE_URL_PREFIX with /app/deduction. The nested Companion repeats that string
 * and is exposed through the interface field Companion.
 */
package com.lorsalin.amazing.box.api;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;
import com.lorsalin.amazing.box.entry.DeductionItemInfo;
import com.lorsalin.amazing.box.entry.ResultListEntity;

import app.net.interceptor.ApiResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeductionService {

    String DEDUCTION_PREFIX = ApiManager.BASE_URL_PREFIX+"/app/deduction";

    /**
     * Resolves to blind-api/app/deduction/list. The result arrives wrapped as ResultListEntity,
     * and ResultListEntityKt.getRealData extracts its rows.
     */
    @POST(DEDUCTION_PREFIX+"/list")
    Call<ResultListEntity<DeductionBoxInfo>> getDeductionList();

    /**
     * 添加保价
     * @return ApiResponse<Double>
     */
    @POST(DEDUCTION_PREFIX+"/add")
    Call<ApiResponse<Double>> addDeduction(@Body RequestBody body);

    /**
     * Sends no query or body, only the GET to blind-api/app/deduction/getMyDeduction.
     */
    @GET(DEDUCTION_PREFIX+"/getMyDeduction")
    Call<ApiResponse<List<DeductionItemInfo>>> getDeductionDetail();

    /**
     * 验证减价保价限额
     * @param boxId boxId
     */
    @GET(DEDUCTION_PREFIX+"/validateDeductionLimit")
    Call<ApiResponse<Object>> validateDeductionLimit(@Query("boxId") int boxId);



    final class Companion {
        private Companion(){

        }
        public static final Companion INSTANCE = new Companion();
        /**
         * Must stay equal to the interface-level DEDUCTION_PREFIX, because the two are separate
         * constants and editing one does not change the other.
         */
        public static final String DEDUCTION_PREFIX = ApiManager.BASE_URL_PREFIX+"/app/deduction";
    }


    /**
     * Interface fields are implicitly static final, so DeductionService.Companion always resolves
     * to the same INSTANCE.
     */
    Companion Companion = com.lorsalin.amazing.box.api.DeductionService.Companion.INSTANCE;
}
