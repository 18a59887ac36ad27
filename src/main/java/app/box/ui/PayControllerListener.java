/*
 * Completes a box-opening flow once two independent events have both arrived: the outcome (goods
 * received or box empty) and a status of 2. Each handler records its part in the shared
 * PayController and finishes only if the other part is already there, so either arrival order
 * works. Finishing dismisses the loading dialog, then either reports the goods through onSuccess
 * or shows the empty-box dialog, and then calls onFinish.
 */
package app.box.ui;

import android.content.Context;

import com.lorsalin.amazing.box.entry.GoodsDetail;

import java.util.Objects;

import app.box.dialog.OpenBoxEmptyDialog;
import app.box.dialog.OpenBoxFailDialog;
import app.common.CommonUtilsKt;
import app.dialog.BaseDialog;

public final class PayControllerListener implements PayController.PayListener {

    public final Context context;
    public final PayController payController;
    public final PayController.PayCallback callback;

    public PayControllerListener(PayController payController, PayController.PayCallback callback, Context context) {
        this.payController = payController;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public long getDelayMillis() {
        return PayController.PayListener.super.getDelayMillis();
    }

    @Override
    public long getTimeoutMillis() {
        return PayController.PayListener.super.getTimeoutMillis();
    }

    @Override
    public void onGoodsReceived(GoodsDetail goodsDetail) {
        // For example, if goods arrive while callbackState is 0, only result and goodsDetail are
        // stored, and a later onStatusChange(2) finishes the flow.
        this.payController.result = 1;
        this.payController.goodsDetail = goodsDetail;
        if (this.payController.callbackState == 2) {
            BaseDialog loadingDialog = this.payController.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
            this.callback.onSuccess(this.payController.goodsDetail);
            this.callback.onFinish();
        }
    }

    @Override
    public void onStatusChange(int status) {
        this.payController.callbackState = status;
        // Status 3 finishes here just like 2, but the outcome handlers only finish while the
        // stored status is exactly 2. A result of 0 means no outcome has arrived yet, and that
        // case is reported as a timeout. Because callbackState stays 2, goods arriving after that
        // error still go through onSuccess.
        if (status == 2 || status == 3) {
            int value = this.payController.result;
            if (value != -1) {
                if (value != 1) {
                    onError(true, "网络超时");
                    return;
                }
                BaseDialog loadingDialog = this.payController.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                this.callback.onSuccess(this.payController.goodsDetail);
                this.callback.onFinish();
                return;
            }
            showFallbackPage();
        }
    }

    @Override
    public void onError(boolean retry, String errorMessage) {
        PayController.dismissLoading(this.payController);
        CommonUtilsKt.showToast(errorMessage);
    }

    @Override
    public void onBoxEmpty() {
        this.payController.result = -1;
        if (this.payController.callbackState == 2) {
            showFallbackPage();
        }
    }

    @Override
    public void onNoOpensLeft() {
        PayController.dismissLoading(this.payController);
        Objects.requireNonNull(payController);
        BaseDialog dialog = new OpenBoxFailDialog(context);
        dialog.build();
        dialog.show();
    }

    public void showFallbackPage() {
        PayController.dismissLoading(this.payController);
        Objects.requireNonNull(payController);
        BaseDialog dialog = new OpenBoxEmptyDialog(context);
        dialog.build();
        dialog.show();
        this.callback.onFinish();
    }
}
