/*
 * Opens the account agreement page from a click, while dropping clicks that come too soon after
 * the last one that was handled. The shared holder keeps the time of the last handled click, and
 * onClick compares each new click against it before it resolves the agreement URL and starts
 * WebActivity with a localized title.
 */
package app.galridor;

import android.content.Context;
import android.view.View;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.ui.base.WebActivity;

import app.box.ui.AgreementUrlCache;
import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AboutUsAccountProtocolListener implements View.OnClickListener {
    /**
     * Holds the time in milliseconds of the last click that was handled. A fresh Ref.LongRef
     * starts at 0, so the first click always passes the check.
     */
    public final Ref.LongRef holder;

    public AboutUsAccountProtocolListener(Ref.LongRef holder, long interval) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        // 450ms 内的重复点击不处理
        if (now - this.holder.element > 450L) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Context context = it.getContext();
            String url = AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.ACCOUNT_PROTOCOL);
            String title = CommonUtilsKt.getStringRes(R.string.app_account_protocol);
            WebActivity.start(context, url, title);
            // The time is stored only after the page is started, so ignored clicks do not extend
            // the window. For example, clicks at 1000 and 1300 leave 1000 stored, and a click at
            // 1451 passes because 451 > 450.
            this.holder.element = now;
        }

    }
}
