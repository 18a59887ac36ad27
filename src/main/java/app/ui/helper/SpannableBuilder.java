/*
 * Collects styled pieces of text, each as its own SpannableString, in the order they are added.
 * appendSpan$default picks at most one span per piece, by priority: a click callback first, then a
 * text size, then a colour. Plain text gets no span. appendImage adds a one-character piece
 * covered by an image span.
 */
package app.ui.helper;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import app.common.CommonUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableBuilder {
    public final ArrayList<SpannableString> spans = new ArrayList<>();

    /**
     * Each set bit in mask resets the matching argument: 2 colour, 4 size, 8 bold, 16 underline,
     * 32 click callback; for example, mask 36 clears the size and the callback.
     */
    public static void appendSpan$default(SpannableBuilder spannableBuilder, String content, int color, float textSize, boolean bold, boolean underline, Function0 onClick, int mask) {
        if ((mask & 2) != 0) {
            color = 0;
        }
        if ((mask & 4) != 0) {
            textSize = 0.0f;
        }
        if ((mask & 8) != 0) {
            bold = false;
        }
        if ((mask & 16) != 0) {
            underline = false;
        }
        if ((mask & 32) != 0) {
            onClick = null;
        }
        Intrinsics.checkNotNullParameter(content, "content");
        SpannableString spannableString = new SpannableString(content);
        // Because only one span is set, a clickable piece ignores textSize, and bold or underline
        // is dropped when no size, colour or callback is given.
        if (onClick != null) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge
            // is not styled.
            spannableString.setSpan(new ClickableLinkSpan(color, underline, bold, onClick), 0, content.length(), 33);
        } else if (!(textSize == 0.0f)) {
            spannableString.setSpan(new AbsoluteSizeStyleSpan(color, bold, underline, (int) textSize), 0, content.length(), 33);
        } else if (color != 0) {
            spannableString.setSpan(new ForegroundStyleSpan(bold, underline, color), 0, content.length(), 33);
        }
        spannableBuilder.spans.add(spannableString);
    }

    public final void appendImage(int drawableRes, Float width, Float height) {
        // The single character only reserves room; the image span replaces how it is drawn.
        SpannableString spannableString = new SpannableString("t");
        Drawable drawable = CommonUtilsKt.getDrawable(drawableRes);
        // If the resource yields no drawable, nothing is added.
        if (drawable != null) {
            // A missing width or height falls back to the drawable's intrinsic size in pixels.
            if (width == null) {
                width = Float.valueOf(drawable.getIntrinsicWidth());
            }
            float boundWidth = width.floatValue();
            if (height == null) {
                height = Float.valueOf(drawable.getIntrinsicHeight());
            }
            float boundHeight = height.floatValue();
            Intrinsics.checkNotNullParameter(drawable, "<this>");
            drawable.setBounds(0, 0, (int) boundWidth, (int) boundHeight);
            spannableString.setSpan(new ImageSpan(drawable), 0, 1, 33);
            this.spans.add(spannableString);
        }
    }
}
