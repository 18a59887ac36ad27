/*
 * Shared state for one box-opening payment. PayControllerListener writes the outcome, the latest
 * status and the received goods here, and it closes loadingDialog once both an outcome and a
 * completing status are present.
 */
package app.box.ui;

import com.lorsalin.amazing.box.entry.GoodsDetail;

import app.api.BlindViewModel;
import app.box.dialog.OpenBoxDialog;
import app.dialog.BaseDialog;

public final class PayController {

    public final BlindViewModel model;
    // 1 once the goods are received, -1 once the box came up empty
    public int result;
    /**
     * Latest status passed to onStatusChange. The outcome handlers finish immediately only when it
     * is 2.
     */
    public int callbackState;
    public OpenBoxDialog loadingDialog;
    public GoodsDetail goodsDetail;

    public PayController() {
        this.model = ViewModels.getBlindModel();
    }

    public interface PayCallback {

        void onSuccess(GoodsDetail goodsDetail);

        void onFinish();
    }

    public interface PayListener {

        void onStatusChange(int status);

        void onGoodsReceived(GoodsDetail goodsDetail);

        void onError(boolean fatal, String msg);

        void onBoxEmpty();

        void onNoOpensLeft();

        /**
         * By default the timeout is 10000 ms and the delay is 3000 ms.
         */
        default long getTimeoutMillis() {
            return 10000L * 1;
        }

        default long getDelayMillis() {
            return 3000L;
        }
    }

    public static void dismissLoading(PayController payController) {
        BaseDialog loadingDialog = payController.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
