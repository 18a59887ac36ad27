/*
 * Clickable text span that runs a given callback when tapped and draws the text with an optional
 * colour, underline and fake bold.
 */
package app.ui.helper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int color;
    public final boolean bold;
    public final Function0<kotlin.Unit> onClick;
    public final boolean underline;

    public ClickableLinkSpan(int color, boolean underline, boolean bold, Function0<kotlin.Unit> onClick) {
        this.color = color;
        this.underline = underline;
        this.bold = bold;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is only checked for null; the callback itself receives no arguments.
        Intrinsics.checkNotNullParameter(view, "widget");
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        int color = this.color;
        // Zero leaves the paint colour as it was.
        if (color != 0) {
            textPaint.setColor(color);
        }
        // The parent's draw state is not called, so ClickableSpan's default link colour and forced
        // underline do not apply; only these fields decide the look.
        textPaint.setUnderlineText(this.underline);
        textPaint.setFakeBoldText(this.bold);
    }
}
