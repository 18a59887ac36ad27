/*
 * Process-wide access point for the view models. Each static Lazy calls its provider on first use
 * and keeps the result, so every later call to a getter returns the same instance. The getters
 * unwrap the Lazy and check the value before returning it.
 */
package app.box.ui;

import app.api.AccountViewModel;
import app.api.AddressViewModel;
import app.api.BlindViewModel;
import app.api.DeductionViewModel;
import app.api.OrderViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModels {

    public static final ViewModels INSTANCE = null;

    /**
     * LazyKt.lazy with no mode argument synchronizes initialization, so concurrent first calls
     * still run a provider only once.
     */
    public static final Lazy accountModel = LazyKt.lazy(AccountModelProvider.INSTANCE);
    public static final Lazy blindModel = LazyKt.lazy(BlindModelProvider.INSTANCE);
    public static final Lazy addressModel = LazyKt.lazy(AddressModelProvider.INSTANCE);
    public static final Lazy deductionModel = LazyKt.lazy(DeductionModelProvider.INSTANCE);
    public static final Lazy orderModel = LazyKt.lazy(OrderModelProvider.INSTANCE);
    public static final Lazy globalModel = LazyKt.lazy(MiscModelProvider.INSTANCE);

    public static AccountViewModel getAccountModel() {
        // Throws if the provider produced null; the message names the value that was null.
        AccountViewModel value = (AccountViewModel) accountModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mAccountModel");
        return value;
    }

    public static AddressViewModel getAddressModel() {
        AddressViewModel value = (AddressViewModel) addressModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mAddressModel");
        return value;
    }

    /**
     * PayController takes its model from here when it is constructed.
     */
    public static BlindViewModel getBlindModel() {
        BlindViewModel value = (BlindViewModel) blindModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mBlindModel");
        return value;
    }

    public static DeductionViewModel getDeductionModel() {
        DeductionViewModel value = (DeductionViewModel) deductionModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mDeductionModel");
        return value;
    }

    public static OrderViewModel getOrderModel() {
        OrderViewModel value = (OrderViewModel) orderModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mOrderModel");
        return value;
    }
}
