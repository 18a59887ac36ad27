package app.box.ui;

import app.api.AddressViewModel;
import app.viewmodel.ViewModelOwner;

import l.n.b.Function0;
import l.n.c.Lambda;

public final class AddressModelProvider extends Lambda implements Function0<AddressViewModel> {

    public static final AddressModelProvider INSTANCE = new AddressModelProvider();

    public AddressModelProvider() {
        super(0);
    }

    @Override
    public AddressViewModel invoke() {
        return (AddressViewModel) ViewModelOwner.SingletonHolder.getViewModelProvider(h.t.a.l()).a(AddressViewModel.class);
    }
}
