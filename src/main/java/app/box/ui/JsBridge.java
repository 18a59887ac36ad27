/*
 * Methods exposed to page JavaScript. The three save methods each forward one image source (base64
 * text, raw bytes or a URL) to ThemeManager.ImageSaver and leave its other source slots null.
 * getToken returns the stored login token.
 */
package app.box.ui;

import android.webkit.JavascriptInterface;

import app.core.common.util.AppInfo;

public final class JsBridge {

    /**
     * Annotated methods are callable from script and run on a thread other than the UI thread.
     */
    @JavascriptInterface
    public final void saveImgFromBase64(String base64) {
        ThemeManager.ImageSaver.saveImage$default(ThemeManager.ImageSaver.INSTANCE, null, base64, null, null, null, 29);
    }

    @JavascriptInterface
    public final void saveImgFromByte(byte[] bytes) {
        ThemeManager.ImageSaver.saveImage$default(ThemeManager.ImageSaver.INSTANCE, null, null, bytes, null, null, 27);
    }

    @JavascriptInterface
    public final void saveImgFromUrl(String url) {
        ThemeManager.ImageSaver.saveImage$default(ThemeManager.ImageSaver.INSTANCE, url, null, null, null, null, 30);
    }

    @JavascriptInterface
    public final void saveQrcodeFromUrl(String str) {

    }

    @JavascriptInterface
    public final String getUserInfo() {
        return "";
    }

    @JavascriptInterface
    public final String getToken() {
        return AppInfo.loginToken;
    }
}
