/*
 * String constants detail, big and small, with no other members or logic.
 */
package com.lorsalin.amazing.box.entry;

public final class GoodsBodyKt {

    public static final String DETAIL = "detail";
    public static final String BIG = "big";

    public static final String SMALL = "small";
}
