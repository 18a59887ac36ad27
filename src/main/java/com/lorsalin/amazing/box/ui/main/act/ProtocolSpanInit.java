/*
 * Builds the protocol notice on the login screen as three appended spans: a lead-in sentence, then
 * the account and the privacy protocol titles. Both titles are drawn in textColor, and each
 * carries its own click action built with the login activity, so each reacts to taps on its own.
 */
package com.lorsalin.amazing.box.ui.main.act;

import com.lorsalin.amazing.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.CommonUtilsKt;
import app.ui.callbacks.LoginAccountProtocolAction;
import app.ui.callbacks.LoginPrivacyProtocolAction;
import app.ui.helper.SpannableBuilder;

public final class ProtocolSpanInit extends Lambda<Unit>
        implements Function1<SpannableBuilder, Unit> {
    public final int textColor;
    public final LoginActivity activity;

    public ProtocolSpanInit(int textColor, LoginActivity loginActivity) {
        super(1);
        this.textColor = textColor;
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(SpannableBuilder spannableBuilder) {
        // The lead-in gets no click action, so only the two titles are tappable.
        SpannableBuilder.appendSpan$default(spannableBuilder, "\u767b\u5f55\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f",
                0, 0.0F, false, false, null, 62);
        // Each title is a string resource wrapped in the same two escaped characters, read through
        // CommonUtilsKt.getStringRes when the text is built.
        SpannableBuilder.appendSpan$default(spannableBuilder,
                "\u300a" + CommonUtilsKt.getStringRes(R.string.app_account_protocol) + "\u300b", this.textColor,
                0.0F, false, false, new LoginAccountProtocolAction(this.activity), 28);
        SpannableBuilder.appendSpan$default(spannableBuilder,
                "\u300a" + CommonUtilsKt.getStringRes(R.string.app_privacy_protocol) + "\u300b", this.textColor,
                0.0F, false, false, new LoginPrivacyProtocolAction(this.activity), 28);
        return Unit.INSTANCE;
    }
}
