/*
 * Acts as the success step for an account request. The received account's token goes to
 * AccountViewModel.saveToken first, and only then does the unchanged account go to the stored
 * callback.
 */
package app.api;

import com.lorsalin.amazing.box.entry.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the token of the received account and passes the account straight to the callback.
 */
public final class AccountInfoForwarder extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
    public final AccountViewModel viewModel;
    public final Function1<AccountInfo, Unit> callback;

    @SuppressWarnings("unchecked")
    public AccountInfoForwarder(AccountViewModel viewModel, Function1<? super AccountInfo, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<AccountInfo, Unit>) callback;
    }

    @Override
    public Unit invoke(AccountInfo it) {
        // A null account hands a null token on instead of failing, and the callback still runs
        // with null.
        AccountViewModel.saveToken(viewModel, it == null ? null : it.getToken());
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
