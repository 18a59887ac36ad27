/*
 * Draws a span of text in the shared link color with no underline. When tapped, it opens the
 * privacy agreement page in WebActivity, using the tapped view's context.
 */
package app.box.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.CommonUtilsKt;
import com.lorsalin.amazing.box.ui.base.WebActivity;

//隐私协议跳转
public class PrivacyLinkSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Base styling is applied first so that the color and underline overrides below take
        // effect.
        super.updateDrawState(ds);
        ds.setColor(CommonUtilsKt.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebActivity.start(widget.getContext(), "http://www.docs-host.example/htmlview?key=quwu_privacy_agreement", "隐私协议");
    }
}
