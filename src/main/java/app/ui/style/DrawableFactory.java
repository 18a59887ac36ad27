/*
 * Builds drawables for view backgrounds: solid rounded rectangles with an optional stroke,
 * rectangles with a separate radius per corner, and state lists that swap between two drawables.
 * Colours are looked up as resource ids through the application context from Utils.getApp(), so
 * the app must be initialised first. SizedColorDrawable gives a solid colour a fixed intrinsic
 * size, where a plain ColorDrawable reports -1.
 */
package app.ui.style;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableFactory {

    public static final DrawableFactory instance = new DrawableFactory();

    /**
     * Mask bits 1, 2, 4 and 8 reset the colour, radius, stroke colour and stroke width to
     * transparent, 0, no stroke and 1 px. Both colours are resource ids, not colour values.
     */
    public static Drawable createRoundedDrawable$default(
            DrawableFactory drawableFactory,
            int colorRes, float radius, int strokeColor, float strokePx, int
            mask) {
        if ((mask & 1) != 0) {
            colorRes = android.R.color.transparent;
        }
        if ((mask & 2) != 0) {
            radius = 0.0f;
        }
        if ((mask & 4) != 0) {
            strokeColor = 0;
        }
        if ((mask & 8) != 0) {
            strokePx = 1.0f;
        }
        Application app = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(app, "getApp()");
        Intrinsics.checkNotNullParameter(app, "context");
        Intrinsics.checkNotNullParameter(app, "context");
        int color = ContextCompat.getColor(app, colorRes);
        // Both gradient stops use the same colour, so the result is a solid fill.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{color, color}
        );
        drawable.setCornerRadius(radius);
        // A strokeColor of 0 means no stroke; any other value is read as a colour resource id.
        if (strokeColor != 0) {
            Application context = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(context, "getApp()");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            int strokeColorInt = ContextCompat.getColor(context, strokeColor);
            // strokePx is truncated, so 1.9 gives a 1 px stroke.
            int strokeWidth = (int) strokePx;
            drawable.setStroke(strokeWidth, strokeColorInt);
        }
        return drawable;
    }

    /**
     * radius needs eight values, an x and a y radius for each corner in the order top-left,
     * top-right, bottom-right, bottom-left, as GradientDrawable.setCornerRadii requires.
     */
    public final Drawable createCornerDrawable(int colorRes, float[] radius) {
        Intrinsics.checkNotNullParameter(radius, "radius");
        Application context = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(context, "getApp()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        int color = ContextCompat.getColor(context, colorRes);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{
                color,
                color
        });
        drawable.setCornerRadii(radius);
        return drawable;
    }

    public final Drawable createStateDrawable(Drawable drawable, Drawable stateDrawable, StateKind state) {
        Intrinsics.checkNotNullParameter(state, "state");
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The state entry must come first, because StateListDrawable uses the first matching entry
        // and the empty state set added next matches every state.
        stateListDrawable.addState(new int[]{state.attrId}, stateDrawable);
        stateListDrawable.addState(new int[0], drawable);
        return stateListDrawable;
    }


    /**
     * Maps a state name to the Android attribute that createStateDrawable matches on.
     */
    public enum StateKind {
        SELECT(android.R.attr.state_selected),
        CHECK(android.R.attr.state_checked),
        ENABLE(android.R.attr.state_enabled);
        public final int attrId;
        StateKind(int attrId) {
            this.attrId = attrId;
        }
    }

    public static class SizedColorDrawable extends ColorDrawable {
        public final float height;
        public final float width;
        public SizedColorDrawable(float heightPx, float widthPx, int colorInt) {
            super(colorInt);
            this.height = heightPx;
            this.width = widthPx;
        }
        @Override
        public int getIntrinsicHeight() {
            // The cast truncates, so a height of 10.7 reports 10.
            return (int) height;
        }
        @Override
        public int getIntrinsicWidth() {
            return (int) width;
        }
    }
}
