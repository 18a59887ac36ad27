/*
 * WebViewClient that forwards page start and finish URLs to optional callbacks and routes
 * navigation. Every request first notifies onUrlLoading with the view. After that, http and https
 * URLs stay in the WebView, while other schemes are offered to an external app through an
 * ACTION_VIEW intent. Any callback may be null and is then skipped.
 */
package app.box.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomWebViewClient extends WebViewClient {

    public final Function1<WebView, Unit> onUrlLoading;
    public final WebView webView;
    public final Function1<String, Unit> onPageStartCallback;
    public final Function1<String, Unit> onPageFinishCallback;

    public CustomWebViewClient(Function1<? super WebView, Unit> onUrlLoading, WebView webView, Function1<? super String, Unit> onPageStartCallback, Function1<? super String, Unit> onPageFinishCallback) {
        super();
        this.onUrlLoading = (Function1<WebView, Unit>) onUrlLoading;
        this.webView = webView;
        this.onPageStartCallback = (Function1<String, Unit>) onPageStartCallback;
        this.onPageFinishCallback = (Function1<String, Unit>) onPageFinishCallback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Function1<String, Unit> callback = this.onPageFinishCallback;
        if (callback != null) {
            callback.invoke(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Function1<String, Unit> callback = this.onPageStartCallback;
        if (callback != null) {
            callback.invoke(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");

        // Runs for every navigation before the scheme check, including navigations that are later
        // handed to another app.
        Function1<WebView, Unit> callback = this.onUrlLoading;
        if (callback != null) {
            callback.invoke(view);
        }

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Uses the context of the WebView given at construction, not the view argument. If
                // no activity can take the intent, startActivity throws, and the catch lets
                // loading continue in the WebView.
                this.webView.getContext().startActivity(intent);
                return true; // Consumed the URL loading request.
            } catch (Exception e) {
                // Falls through and lets the WebView load the URL.
            }
        }

        return false; // Let the WebView load the URL itself.
    }
}
