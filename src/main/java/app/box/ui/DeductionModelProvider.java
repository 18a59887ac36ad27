package app.box.ui;

import app.api.DeductionViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class DeductionModelProvider extends Lambda implements Function0<DeductionViewModel> {

    public static final DeductionModelProvider INSTANCE = new DeductionModelProvider();

    public DeductionModelProvider() {
        super(0);
    }

    @Override
    public DeductionViewModel invoke() {
        return (DeductionViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(DeductionViewModel.class);
    }
}
