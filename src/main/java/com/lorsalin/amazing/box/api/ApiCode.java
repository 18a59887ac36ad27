/*
 * Holds integer result codes: one shared failure code, plus nested groups for blind-box and
 * deduction operations. Each holder has a private constructor and a single INSTANCE field.
 */
package com.lorsalin.amazing.box.api;

/**
 * 各个接口对应的code值
 */
public final class ApiCode {


    private ApiCode(){}

    public static final ApiCode INSTANCE = new ApiCode();

    public static final int OTHER_FAILED = 500;

    /**
     * 盲盒相关接口
     */
    public static final class BoxCode {
        private BoxCode(){}
        public static final BoxCode INSTANCE = new BoxCode();

        public static final int BOX_OPEN_SUCCESS = 200;
        public static final int BOX_OPEN_EMPTY = 201;
        public static final int BOX_WITHOUT_OPEN_COUNT = 202;
        /**
         * The codes are spread across both groups: BoxCode uses 200–202 and 204–206, and 203 lives
         * in DeductionCode. Check both groups before adding a value so that no two codes clash.
         */
        public static final int BOX_FIND_FAIL = 204;
        public static final int BOX_GET_DEDUCTION_FULL = 206;
        public static final int BOX_NO_GOODS = 205;
    }


    /**
     * 保价相关接口  [DeductionService]
     */
    public final static class DeductionCode {
        private DeductionCode(){}

        public final static DeductionCode INSTANCE = new DeductionCode();

        public static final int DEDUCTION_INSUFFICIENT = 203;
    }

}
