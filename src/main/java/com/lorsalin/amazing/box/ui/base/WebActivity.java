/*
 * Shows a web page inside a WebView. initView configures it with JavaScript, DOM storage, zoom and
 * wide-viewport layout, and attaches the download, long-press, page and chrome clients. initData
 * then loads the "url" extra. The static start method builds the launching Intent with the url and
 * an optional title. The back key walks the WebView history before leaving, and the WebView is
 * destroyed together with the activity.
 */
package com.lorsalin.amazing.box.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.base.BaseActivity;
import com.blankj.utilcode.util.Utils;
import com.lorsalin.amazing.box.R;
import app.databinding.AbstractWebViewBinding;
import app.box.ui.CustomWebViewClient;
import app.box.ui.ImageSaveLongClickListener;
import app.box.ui.JsBridge;
import app.box.ui.WebDownloadListener;
import app.box.ui.WebViewChromeClient;
import app.web.callback.WebBackStateUpdater;
import app.web.callback.WebProgressUpdater;
import app.web.callback.WebTitleUpdater;

import kotlin.jvm.internal.Ref;

@SuppressLint("SetJavaScriptEnabled")
public final class WebActivity extends BaseActivity<AbstractWebViewBinding> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public View getTopView() {
        return mBinding.navigation;
    }

    @Override
    public void initView() {
        mBinding.navigation.setTitle(getStringParam("title"));
        WebView webview = mBinding.webView;
        // The updaters receive this activity and are given to the web and chrome clients, which
        // feed back-state, progress and title changes to it.
        WebBackStateUpdater backStateUpdater = new WebBackStateUpdater(this);
        WebProgressUpdater progressUpdater = new WebProgressUpdater(this);
        WebTitleUpdater titleUpdater = new WebTitleUpdater(this);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Page scripts can reach the JsBridge object under the global name "android_js".
        webview.addJavascriptInterface(new JsBridge(), "android_js");
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        Utils.getApp().getDir("database", Context.MODE_PRIVATE).getPath();
        webview.setDownloadListener(new WebDownloadListener(webview));
        webview.setOnLongClickListener(new ImageSaveLongClickListener(null, webview, false));
        webview.setWebViewClient(new CustomWebViewClient(backStateUpdater, webview, null, null));
        webview.setWebChromeClient(new WebViewChromeClient(progressUpdater, titleUpdater));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void initData() {
        mBinding.webView.loadUrl(getStringParam("url"));
    }

    @Override
    public void initListener() {
        //返回按钮
        View closeView = mBinding.closeImage;
        // LongRef is a mutable long holder, starting at 0, that the click listener keeps and can
        // update between clicks. It is passed along with 450L and this activity.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        closeView.setOnClickListener(new WebCloseClickListener(lastClickTime, 450L, this));
    }

    @Override
    public void onBackPressed() {
        // The WebView history is used first, and only when there is no page to go back to does the
        // dispatcher handle the back press.
        if (this.mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, so it is never used again once the
        // activity is gone.
        mBinding.webView.destroy();
    }

    /**
     * A null context starts nothing. The title extra is added only when it is not null, so the
     * navigation title reads an absent extra in that case.
     */
    public static final void start(Context context, String url, String title) {
        if (context != null) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            if (title != null) {
                intent.putExtra("title", title);
            }
            context.startActivity(intent);
        }
    }
}
