package app.box.ui;

import app.api.AccountViewModel;
import app.api.AddressViewModel;
import app.api.BlindViewModel;
import app.api.DeductionViewModel;
import app.api.OrderViewModel;
import app.util.CoroutineUtils;

import l.Lazy;
import l.n.c.Intrinsics;

public final class ViewModels {

    public static final ViewModels INSTANCE = null;

    public static final Lazy accountModel = CoroutineUtils.lazy(AccountModelProvider.INSTANCE);
    public static final Lazy blindModel = CoroutineUtils.lazy(BlindModelProvider.INSTANCE);
    public static final Lazy addressModel = CoroutineUtils.lazy(AddressModelProvider.INSTANCE);
    public static final Lazy deductionModel = CoroutineUtils.lazy(DeductionModelProvider.INSTANCE);
    public static final Lazy orderModel = CoroutineUtils.lazy(OrderModelProvider.INSTANCE);
    public static final Lazy globalModel = CoroutineUtils.lazy(MiscModelProvider.INSTANCE);

    public static AccountViewModel getAccountModel() {
        AccountViewModel value = (AccountViewModel) accountModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mAccountModel");
        return value;
    }

    public static AddressViewModel getAddressModel() {
        AddressViewModel value = (AddressViewModel) addressModel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "mAddressModel");
        return value;
    }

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
