/*
 * Adds nothing to LinearLayoutCompat beyond the constructor with AttributeSet that layout
 * inflation calls, so the class can be declared in XML.
 */
package com.pridavio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A LinearLayoutCompat whose divider is set from code (CommonUtilsKt.setDividerDefault).
 */
public class DividerLinearLayout extends LinearLayoutCompat {

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
