/*
 * Opens the privacy agreement page from the login screen. It takes the URL from AgreementUrlCache
 * and the title from a string resource, and starts WebActivity in the login activity. There is no
 * debounce, so each invocation starts a new page.
 */
package app.ui.callbacks;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.main.act.LoginActivity;

import app.box.ui.AgreementUrlCache;
import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginPrivacyProtocolAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public LoginPrivacyProtocolAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        String url = AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.PRIVACY_PROTOCOL);
        String title = CommonUtilsKt.getStringRes(R.string.app_privacy_protocol);
        WebActivity.start(activity, url, title);
        return Unit.INSTANCE;
    }
}
