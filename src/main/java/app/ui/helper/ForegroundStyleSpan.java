/*
 * Text span that draws in a fixed foreground colour and also sets fake bold and underline.
 */
package app.ui.helper;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundStyleSpan extends ForegroundColorSpan {
    public final boolean bold;
    public final boolean underline;

    public ForegroundStyleSpan(boolean bold, boolean underline, int color) {
        super(color);
        this.bold = bold;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setFakeBoldText(this.bold);
        textPaint.setUnderlineText(this.underline);
        // The parent sets the foreground colour and leaves the flags set just before it unchanged.
        super.updateDrawState(textPaint);
    }
}
