package app.box.ui;

import app.api.GlobalViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class MiscModelProvider extends Lambda implements Function0<GlobalViewModel> {

    public static final MiscModelProvider INSTANCE = new MiscModelProvider();

    public MiscModelProvider() {
        super(0);
    }

    @Override
    public GlobalViewModel invoke() {
        return (GlobalViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(GlobalViewModel.class);
    }
}
