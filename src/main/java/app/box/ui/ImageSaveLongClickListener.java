/*
 * Long-press handler for a WebView. It first notifies an optional callback with the WebView. Then,
 * when image saving is enabled and the press hit an image, it asks through a confirm dialog
 * whether to save, handing the hit-test extra to a SaveImageRunnable as the positive action. It
 * always returns false, so the long click is never consumed here.
 */
package app.box.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveLongClickListener implements View.OnLongClickListener {

    public final Function1 onLongPressCallback;
    public final WebView webView;
    public final boolean enableImageSave;

    public ImageSaveLongClickListener(Function1 onLongPressCallback, WebView webView, boolean enableImageSave) {
        this.onLongPressCallback = onLongPressCallback;
        this.webView = webView;
        this.enableImageSave = enableImageSave;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1 callback = this.onLongPressCallback;
        // Throws if the WebView field is null, before any callback runs.
        Intrinsics.checkNotNullParameter(this.webView, "$web");

        if (callback != null) {
            callback.invoke(this.webView);
        }
        if (this.enableImageSave) {
            WebView.HitTestResult result = this.webView.getHitTestResult();
            if (result != null) {
                int type = result.getType();
                // Only plain images and images wrapped in links qualify. Other hit types skip the
                // dialog.
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String extra = result.getExtra();
                    ThemeManager manager = ThemeManager.INSTANCE;
                    Context context = view.getContext();
                    if (context != null) {
                        // No dialog is shown for an Activity that is already finishing; any other
                        // context passes this check.
                        boolean canShowDialog = !(context instanceof Activity) || !((Activity) context).isFinishing();
                        if (canShowDialog) {
                            if (((Object) context) instanceof Fragment) {
                                Activity activity = ((Fragment) ((Object) context)).getActivity();
                                Boolean isActivityFinishing = activity != null ? activity.isFinishing() : null;
                                if (Intrinsics.areEqual(isActivityFinishing, Boolean.TRUE)) {
                                    return false;
                                }
                            }
                            // The dialog is built before its binding is used, and the message and
                            // positive listener are set before show is called.
                            ConfirmDialog saveDialog = new ConfirmDialog(context, 0.0F, 2);
                            saveDialog.build();
                            SaveImageRunnable saveRunnable = new SaveImageRunnable(extra);
                            saveDialog.getBinding().tvMessage.setText("保存图片");
                            saveDialog.positiveListener = saveRunnable;
                            saveDialog.show();
                        }
                    }
                }
            }
        }
        return false;
    }
}
