/*
 * Countdown that keeps a TextView disabled and shows the remaining seconds while it runs, then
 * restores the resend text and enables the view. The owner must call start, and a null textView
 * makes both callbacks do nothing.
 */
package app.box.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

public class SmsCodeTimer extends CountDownTimer {

    public TextView textView;

    public String resendText = "重新发送";
    public String countdownFormat = "重新(%ss)";

    public SmsCodeTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView == null) {
            return;
        }
        // Integer division floors the value, so 59999 ms left shows 59 seconds.
        textView.setText(String.format(countdownFormat, (millisUntilFinished / 1000)));
        textView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        if (textView == null) {
            return;
        }
        textView.setText(resendText);
        textView.setEnabled(true);
    }
}
