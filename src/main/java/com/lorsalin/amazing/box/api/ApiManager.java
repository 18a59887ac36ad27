/*
 * Hands out service proxies for each API interface through ApiClient.Companion.create. No getter
 * stores the proxy it gets, so each call asks create again. BASE_URL_PREFIX is the path segment
 * that service interfaces prepend to their endpoint paths.
 */
package com.lorsalin.amazing.box.api;

import app.net.interceptor.ApiClient;

public final class ApiManager {

    private ApiManager(){}

    public static final ApiManager INSTANCE = new ApiManager();

    /**
     * DeductionService builds its paths from this value, giving for example
     * blind-api/app/deduction/list.
     */
    public static final String BASE_URL_PREFIX = "blind-api";

    public final GlobalService getGlobalService() {
        return ApiClient.Companion.create(GlobalService.class);
    }

    public final BlindService getBlindService() {
        return ApiClient.Companion.create(BlindService.class);
    }

    public final AccountService getAccountService() {
        return ApiClient.Companion.create(AccountService.class);
    }

    public final AddressService getAddressService() {
        return ApiClient.Companion.create(AddressService.class);
    }

    public final DeductionService getDeductionService() {
        return ApiClient.Companion.create(DeductionService.class);
    }

    public final OrderService getOrderService() {
        return ApiClient.Companion.create(OrderService.class);
    }

}
