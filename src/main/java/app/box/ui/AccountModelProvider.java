package app.box.ui;

import app.api.AccountViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class AccountModelProvider extends Lambda implements Function0<AccountViewModel> {

    public static final AccountModelProvider INSTANCE = new AccountModelProvider();

    public AccountModelProvider() {
        super(0);
    }

    @Override
    public AccountViewModel invoke() {
        return (AccountViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(AccountViewModel.class);
    }
}
