/*
 * The position is fixed when the listener is constructed, so the callback always gets that value,
 * even if the bound item has since moved. Each click calls the callback once.
 */
package app.ui.click;

import android.view.View;

/**
 * 点击时把绑定的位置和被点击的 View 一起回调出去
 */
public final class PositionClickListener implements View.OnClickListener {
    
    public final OnPositionClickCallback callback;
    public final int position;

    public PositionClickListener(OnPositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    /**
     * Single-method callback, so it can be supplied as a lambda.
     */
    public interface OnPositionClickCallback {
        void onPositionClick(int position, View v);
    }
}
