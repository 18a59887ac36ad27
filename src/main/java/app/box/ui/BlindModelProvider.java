/*
 * Zero-argument function that fetches the BlindViewModel from the provider ViewModelOwner returns
 * for the application. ViewModels keeps the result in a lazy, which PayController reads.
 */
package app.box.ui;

import app.api.BlindViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlindModelProvider extends Lambda<BlindViewModel> implements Function0<BlindViewModel> {

    public static final BlindModelProvider INSTANCE = new BlindModelProvider();

    public BlindModelProvider() {
        super(0);
    }

    @Override
    public BlindViewModel invoke() {
        return (BlindViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(BlindViewModel.class);
    }
}
