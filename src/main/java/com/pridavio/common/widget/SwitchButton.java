/*
 * Extends SwitchCompat with two public flags and a toggle that flips the checked state, optionally
 * without animation.
 */
package com.pridavio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the address forms, with the two flags the screens set before toggling it.
 */
public class SwitchButton extends SwitchCompat {

    public boolean eventEnabled = true;

    public boolean effectEnabled = true;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle(boolean animate, boolean broadcast) {
        setChecked(!isChecked());
        if (!animate) {
            // jumpDrawablesToCurrentState ends the thumb and track transitions at once, so the new
            // state shows without animating.
            jumpDrawablesToCurrentState();
        }
    }
}
