/*
 * Zero-argument function that fetches the AddressViewModel from the provider ViewModelOwner
 * returns for the application. ViewModels passes INSTANCE to a lazy, so repeated getter calls
 * reuse the first result.
 */
package app.box.ui;

import app.api.AddressViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressModelProvider extends Lambda<AddressViewModel> implements Function0<AddressViewModel> {

    public static final AddressModelProvider INSTANCE = new AddressModelProvider();

    public AddressModelProvider() {
        super(0);
    }

    @Override
    public AddressViewModel invoke() {
        return (AddressViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(AddressViewModel.class);
    }
}
