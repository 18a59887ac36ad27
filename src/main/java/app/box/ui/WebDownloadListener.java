/*
 * Hands every WebView download to whatever app handles the URL, through an ACTION_VIEW intent. The
 * user agent, content type and length are not passed on.
 */
package app.box.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebDownloadListener implements DownloadListener {

    public final WebView webView;

    public WebDownloadListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Throws if the WebView field is null. No exception from startActivity is caught below.
        Intrinsics.checkNotNullParameter(this.webView, "$web");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.webView.getContext().startActivity(intent);
    }
}
