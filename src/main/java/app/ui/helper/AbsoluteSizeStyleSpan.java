/*
 * Text span that sets an absolute text size and also applies an optional colour, fake bold and
 * underline when the text is drawn.
 */
package app.ui.helper;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

import kotlin.jvm.internal.Intrinsics;

public final class AbsoluteSizeStyleSpan extends AbsoluteSizeSpan {
    public final int color;
    public final boolean bold;
    public final boolean underline;

    public AbsoluteSizeStyleSpan(int color, boolean bold, boolean underline, int size) {
        super(size);
        this.color = color;
        this.bold = bold;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        int color = this.color;
        // A colour of 0 means no colour was given, so the paint keeps the colour it already had.
        if (color != 0) {
            textPaint.setColor(color);
        }
        textPaint.setFakeBoldText(this.bold);
        textPaint.setUnderlineText(this.underline);
        // The parent call applies the size after the style flags have been set.
        super.updateDrawState(textPaint);
    }
}
