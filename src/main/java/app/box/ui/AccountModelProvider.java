/*
 * Zero-argument function that fetches the AccountViewModel from the provider ViewModelOwner
 * returns for the application. ViewModels wraps its shared INSTANCE in a lazy, so in practice this
 * lookup runs once.
 */
package app.box.ui;

import app.api.AccountViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountModelProvider extends Lambda<AccountViewModel> implements Function0<AccountViewModel> {

    public static final AccountModelProvider INSTANCE = new AccountModelProvider();

    public AccountModelProvider() {
        super(0);
    }

    @Override
    public AccountViewModel invoke() {
        return (AccountViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(AccountViewModel.class);
    }
}
