package app.box.ui;

import app.api.BlindViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class BlindModelProvider extends Lambda implements Function0<BlindViewModel> {

    public static final BlindModelProvider INSTANCE = new BlindModelProvider();

    public BlindModelProvider() {
        super(0);
    }

    @Override
    public BlindViewModel invoke() {
        return (BlindViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(BlindViewModel.class);
    }
}
