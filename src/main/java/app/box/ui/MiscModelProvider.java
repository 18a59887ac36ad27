/*
 * Zero-argument function that fetches the GlobalViewModel from the provider ViewModelOwner returns
 * for the application. ViewModels holds it in the globalModel lazy.
 */
package app.box.ui;

import app.api.GlobalViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MiscModelProvider extends Lambda<GlobalViewModel> implements Function0<GlobalViewModel> {

    public static final MiscModelProvider INSTANCE = new MiscModelProvider();

    public MiscModelProvider() {
        super(0);
    }

    @Override
    public GlobalViewModel invoke() {
        return (GlobalViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(GlobalViewModel.class);
    }
}
