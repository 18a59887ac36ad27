/*
 * Requests an SMS code for the phone field when the get-code button is tapped, dropping taps
 * within 450 ms of the last accepted one. An empty phone field only shows a toast. Otherwise a
 * VerCodeRequest goes through the shared account model and the screen's 60-second countdown starts
 * at once, without waiting for the request's outcome.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import app.api.AccountViewModel;
import app.api.VerCodeRequest;

import kotlin.jvm.internal.Ref;

public final class SendCodeClickListener implements View.OnClickListener {
    public final Ref.LongRef timestamp;
    public final LoginActivity activity;

    public SendCodeClickListener(Ref.LongRef timestampHolder, long interval, LoginActivity loginActivity) {
        this.timestamp = timestampHolder;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.timestamp.element > 450L) {
            CharSequence text = this.activity.mBinding.etPhone.getText();
            // Null and empty text are treated alike; no other check is made on the phone number
            // here.
            if (text == null || text.length() == 0) {
                ToastUtils.showShort("\u624b\u673a\u53f7\u4e0d\u53ef\u4e3a\u7a7a");
            } else {
                AccountViewModel accountViewModel = this.activity.viewModel;
                String phone = this.activity.mBinding.etPhone.getText().toString();
                ApiManagerKt.Api(accountViewModel, new VerCodeRequest(accountViewModel, phone));
                CountDownTimer countDownTimer = this.activity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
            // The time is recorded on empty input too, so repeated taps on an empty field are
            // throttled as well.
            this.timestamp.element = currentTimeMillis;
        }
    }
}
