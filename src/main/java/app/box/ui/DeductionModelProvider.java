/*
 * Supplies a DeductionViewModel as a no-argument Kotlin function, fetched from the shared holder's
 * provider for the application.
 */
package app.box.ui;

import app.api.DeductionViewModel;
import app.viewmodel.ViewModelOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeductionModelProvider extends Lambda<DeductionViewModel> implements Function0<DeductionViewModel> {

    public static final DeductionModelProvider INSTANCE = new DeductionModelProvider();

    public DeductionModelProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public DeductionViewModel invoke() {
        // Nothing is cached here, so each call asks the provider again.
        return (DeductionViewModel) ViewModelOwner.SingletonHolder.INSTANCE.getViewModelProvider(Utils.getApp()).get(DeductionViewModel.class);
    }
}
