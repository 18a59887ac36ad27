/*
 * Confirm listener that saves one image URL: onConfirm calls saveImage$default with mask 30, which
 * keeps url, clears base64 and data, and takes the context from ActivityStack.
 */
package app.box.ui;

import app.dialog.ConfirmDialog.ConfirmListener;

/**
 * 图片保存执行类，实现 ConfirmListener 接口，
 * 回调时执行图片保存操作。
 */
public final class SaveImageRunnable implements ConfirmListener {

    /** 图片网络地址 */
    public final String url;

    public SaveImageRunnable(String url) {
        this.url = url;
    }

    @Override
    public void onConfirm() {
        // 调用 ImageSaver 保存图片，传入图片 url
        ThemeManager.ImageSaver.saveImage$default(
                ThemeManager.ImageSaver.INSTANCE,
                url, null, null, null, null, 30
        );
    }
}
