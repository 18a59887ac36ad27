package app.box.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.CommonUtilsKt;

import com.lorsalin.amazing.box.ui.base.WebActivity;

/**
 * Clickable text drawn in the CommonUtilsKt.linkColor color with no underline; a tap opens the
 * service agreement in WebActivity.
 */
public class AgreementSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(CommonUtilsKt.linkColor);
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        WebActivity.start(view.getContext(), "http://www.agreement-host.example/htmlview?key=quwu_service_agreement", "用户协议");
    }
}
