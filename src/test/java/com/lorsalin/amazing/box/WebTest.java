package com.lorsalin.amazing.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.box.ui.AgreementUrlCache;
import app.box.ui.JsBridge;
import app.core.common.util.AppInfo;
import app.databinding.AbstractWebViewBinding;

/** The web page viewer (WebActivity), its JavaScript bridge android_js and saving images from a page. */
public class WebTest extends ShopTest {

    /** A 1x1 PNG, as a page hands it to saveImgFromBase64. */
    private static final String PNG_BASE64 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** Opens the play-intro page from the box tab, as a user does, and returns the built web screen. */
    private WebActivity openPlayIntro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the agreement links from the shop server", () -> {
            String url = AgreementUrlCache.urlCache.get(AgreementUrlCache.AgreementType.PLAY_INTRO_PROTOCOL.key);
            return url != null && url.contains("127.0.0.1:18080");
        });
        main.getSupportFragmentManager().findFragmentByTag("box").requireView()
                .findViewById(R.id.tv_play_intro).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, next).setup().get();
    }

    private static AbstractWebViewBinding binding(WebActivity web) {
        return (AbstractWebViewBinding) web.mBinding;
    }

    private static Set<String> savedImages() {
        String[] names = new File(Environment.getExternalStorageDirectory(), "HashFactory").list();
        return names == null ? new HashSet<>() : new HashSet<>(Arrays.asList(names));
    }

    @Test
    public void playIntroOpensItsPageWithTitleProgressAndBridge() throws Exception {
        WebActivity web = openPlayIntro();
        WebView webView = binding(web).webView;
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/") && url.endsWith("play-intro.html"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        page.disconnect();

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface("android_js") instanceof JsBridge);
        TextView title = binding(web).navigation.findViewById(R.id.tv_title);
        assertEquals("玩法介绍", title.getText().toString());

        // the page reports its loading and its own title: the bar follows, the opener's title stays
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, binding(web).loadingProgress.getProgress());
        assertEquals(View.VISIBLE, binding(web).loadingProgress.getVisibility());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "page title");
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, binding(web).loadingProgress.getVisibility());
        assertEquals("玩法介绍", title.getText().toString());

        // back walks the page history first, then leaves; close leaves at once
        shadowOf(webView).setCanGoBack(true);
        binding(web).navigation.findViewById(R.id.iv_nav_back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        binding(web).closeImage.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageWithoutTitleShowsItsOwnAndHandsForeignLinksAndDownloadsToTheSystem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(host, "http://127.0.0.1:18080/static/agreement/service.html", null);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView webView = binding(web).webView;
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", ((TextView) binding(web).navigation.findViewById(R.id.tv_title)).getText().toString());

        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://127.0.0.1:18080/next.html")));
        assertEquals(null, shadowOf(web).getNextStartedActivity());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("tel:10086")));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // no history yet: the close button is hidden once the page starts navigating
        assertEquals(View.GONE, binding(web).closeImage.getVisibility());

        shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/static/ad/reward.mp4", "ua", "", "video/mp4", 10L);
        Intent download = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/static/ad/reward.mp4", download.getDataString());
    }

    @Test
    public void bridgeGivesThePageTheSessionToken() throws Exception {
        JsBridge bridge = (JsBridge) shadowOf(binding(openPlayIntro()).webView).getJavascriptInterface("android_js");
        waitFor("the visitor session", () -> !AppInfo.name.isEmpty());
        String token = bridge.getToken();
        assertEquals(AppInfo.name, token);

        // the page can call the shop with it
        HttpURLConnection info = (HttpURLConnection) new URL("http://127.0.0.1:18080/blind-api/app/index/getInfo").openConnection();
        info.setRequestProperty("Authorization", token);
        try (InputStream in = info.getInputStream()) {
            String body = new String(in.readAllBytes(), "UTF-8");
            assertTrue(body, body.contains("\"code\":200"));
        }
    }

    @Test
    public void pageSavesBase64ImageOnceStorageIsAllowed() throws Exception {
        WebActivity web = openPlayIntro();
        JsBridge bridge = (JsBridge) shadowOf(binding(web).webView).getJavascriptInterface("android_js");
        Set<String> before = savedImages();

        // asked and refused: the toast names the permission, nothing is written
        bridge.saveImgFromBase64(PNG_BASE64);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        assertEquals(10000, shadowOf(web).getLastRequestedPermission().requestCode);
        web.onRequestPermissionsResult(10000, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(web.getString(R.string.permission_denied_tips_formate, "写入外部存储空间"), ShadowToast.getTextOfLatestToast());
        assertEquals(before, savedImages());

        // asked again and allowed: the picture lands in HashFactory
        bridge.saveImgFromBase64(PNG_BASE64);
        web.onRequestPermissionsResult(10000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Set<String> added = savedImages();
        added.removeAll(before);
        assertEquals(1, added.size());
        String name = added.iterator().next();
        assertTrue(name, name.matches("HashFactory_\\d+\\.png"));
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "HashFactory"), name);
        assertArrayEquals(java.util.Base64.getDecoder().decode(PNG_BASE64), Files.readAllBytes(saved.toPath()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageSavesImageFromUrlWhenStorageIsGranted() {
        WebActivity web = openPlayIntro();
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsBridge bridge = (JsBridge) shadowOf(binding(web).webView).getJavascriptInterface("android_js");
        int before = savedImages().size();

        // pages call the bridge on the WebView's own thread, not the main one
        Thread jsThread = new Thread(() -> bridge.saveImgFromUrl("http://127.0.0.1:18080/static/img/box-1.png"));
        jsThread.start();
        waitFor("the image from the shop server", () -> !jsThread.isAlive());
        assertEquals(null, shadowOf(web).getLastRequestedPermission());
        assertEquals(before + 1, savedImages().size());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOnAnImageOffersNoSaveInTheWebScreen() {
        WebActivity web = openPlayIntro();
        WebView webView = binding(web).webView;
        shadowOf(webView).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:18080/static/img/box-1.png"));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        webView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }
}
