package app.api;

import app.box.ui.DeductionBoxManager;
import com.lorsalin.amazing.box.entry.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the token of the received account, then queues an AccountInfoAction on the deduction box load
 * that hands the account to the callback.
 */
public final class LoginTokenCallback extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
    public final AccountViewModel viewModel;
    public final Function1<AccountInfo, Unit> callback;

    @SuppressWarnings("unchecked")
    public LoginTokenCallback(AccountViewModel viewModel, Function1<? super AccountInfo, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<AccountInfo, Unit>) callback;
    }

    @Override
    public Unit invoke(AccountInfo accountInfo) {
        // The token is saved before the task is queued, so it is stored even if the queued work
        // never runs; a null account saves a null token.
        AccountViewModel.saveToken(viewModel, accountInfo == null ? null : accountInfo.getToken());
        // The callback is not called here; the queued task gets the same account, which may be
        // null.
        DeductionBoxManager.INSTANCE.load(new AccountInfoAction(callback, accountInfo));
        return Unit.INSTANCE;
    }
}
