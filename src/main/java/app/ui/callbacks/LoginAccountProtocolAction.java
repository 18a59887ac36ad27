/*
 * Opens the account agreement page from the login screen. It resolves the agreement URL, looks up
 * the localized title, and starts WebActivity with the login activity as its context. Unlike the
 * About Us listener, it does not debounce, so each call starts the page.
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

public final class LoginAccountProtocolAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public LoginAccountProtocolAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        String url = AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.ACCOUNT_PROTOCOL);
        String title = CommonUtilsKt.getStringRes(R.string.app_account_protocol);
        WebActivity.start(activity, url, title);
        return Unit.INSTANCE;
    }
}
