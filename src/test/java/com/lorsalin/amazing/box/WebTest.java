package com.lorsalin.amazing.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsalin.amazing.box.api.ApiManager;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.api.AppConfigRequest;
import app.api.GlobalViewModel;
import app.box.ui.AgreementUrlCache;
import app.box.ui.JsBridge;
import app.box.ui.ThemeManager;
import app.core.common.util.AppInfo;
import app.databinding.AbstractWebViewBinding;

/** The web page viewer (WebActivity), its JavaScript bridge android_js and saving images from a page. */
public class WebTest extends ShopTest {

    /** A 1x1 PNG, as a page hands it to saveImgFromBase64. */
    private static final String PNG_BASE64 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** Opens the privacy agreement from About us, after the agreement links came as the main screen fetches them. */
    private static WebActivity openPrivacyFromAboutUs() {
        // The agreement links reach AgreementUrlCache only after the config request answers.
        // Waiting until the privacy link points at the local server keeps the About screen from
        // opening with no link or with another one.
        GlobalViewModel global = new GlobalViewModel();
        ApiManagerKt.Api(global, new AppConfigRequest(global));
        waitFor("the agreement links from the shop server", () -> {
            String url = AgreementUrlCache.urlCache.get(AgreementUrlCache.AgreementType.PRIVACY_PROTOCOL.key);
            return url != null && url.contains("127.0.0.1:18080");
        });
        // Robolectric records started intents without launching them. Each hop (host to the About
        // screen, then the About screen to WebActivity) therefore reads the next started intent
        // and builds that activity from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.Companion.start$default(FragmentContainerActivity.Companion, host, 103, 0, null, 4);
        FragmentContainerActivity about = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.tv_privacy_protocol).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, next).setup().get();
    }

    /** A page of the shop opened the way every link does (WebActivity.start). */
    private static WebActivity openPage(String title) {
        // This is the same hop through WebActivity.start, so the intent carries whatever start
        // puts in it; the title may be null.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(host, "http://127.0.0.1:18080/static/agreement/service.html", title);
        return Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static AbstractWebViewBinding binding(WebActivity web) {
        return (AbstractWebViewBinding) web.mBinding;
    }

    /** The pictures in the app's save folder (fixed on first use: the external storage's HashFactory). */
    private static Set<String> savedImages() {
        // imageDir is read through getValue(), so the folder is fixed on its first read. File.list
        // gives null when the folder does not exist yet, and that becomes an empty set.
        String[] names = ThemeManager.ImageSaver.imageDir.getValue().list();
        return names == null ? new HashSet<>() : new HashSet<>(Arrays.asList(names));
    }

    @Test
    public void privacyLinkOpensTheShopPageWithTitleProgressAndBridge() throws Exception {
        WebActivity web = openPrivacyFromAboutUs();
        WebView webView = binding(web).webView;
        // The last loaded URL must be the local server's privacy page. The server is asked
        // directly, so a non-200 or non-HTML answer fails here.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/") && url.endsWith("privacy.html"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        page.disconnect();

        // Pages reach the bridge only with JavaScript on and the object registered under
        // android_js.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface("android_js") instanceof JsBridge);
        TextView title = binding(web).navigation.findViewById(R.id.tv_title);
        assertEquals("隐私协议", title.getText().toString());

        // the page reports its loading and its own title: the bar follows, the opener's title stays
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, binding(web).loadingProgress.getProgress());
        assertEquals(View.VISIBLE, binding(web).loadingProgress.getVisibility());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "page title");
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, binding(web).loadingProgress.getVisibility());
        assertEquals("隐私协议", title.getText().toString());

        // a page that asks for the device's location is not given it
        boolean[] granted = {false};
        // The callback records true if the app allows the origin or asks to retain the decision.
        // granted stays false if invoke is never called or is called with both flags false.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(url, (origin, allow, retain) -> granted[0] = allow || retain);
        assertFalse(granted[0]);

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
        WebActivity web = openPage(null);
        WebView webView = binding(web).webView;
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", ((TextView) binding(web).navigation.findViewById(R.id.tv_title)).getText().toString());

        // An https link to the shop makes the client return false, so the WebView loads it and no
        // intent is started. A tel link returns true and goes to the system as an ACTION_VIEW
        // intent.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://127.0.0.1:18080/next.html")));
        assertEquals(null, shadowOf(web).getNextStartedActivity());
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("tel:10086")));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // no history yet: the close button is hidden once the page starts navigating
        assertEquals(View.GONE, binding(web).closeImage.getVisibility());

        // The arguments are the URL, user agent, content disposition, MIME type and length. The
        // download is handed on as an ACTION_VIEW of the same URL.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/static/ad/reward.mp4", "ua", "", "video/mp4", 10L);
        Intent download = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/static/ad/reward.mp4", download.getDataString());
    }

    @Test
    public void bridgeGivesThePageTheSessionToken() throws Exception {
        JsBridge bridge = (JsBridge) shadowOf(binding(openPage("用户协议")).webView).getJavascriptInterface("android_js");
        // the app's first call to the shop opens a visitor session
        ApiManager.INSTANCE.getDeductionService().getDeductionDetail().execute();
        assertFalse(AppInfo.loginToken.isEmpty());
        String token = bridge.getToken();
        assertEquals(AppInfo.loginToken, token);
    }

    @Test
    public void pageSavesBase64ImageOnceStorageIsAllowed() throws Exception {
        WebActivity web = openPage("用户协议");
        JsBridge bridge = (JsBridge) shadowOf(binding(web).webView).getJavascriptInterface("android_js");
        Set<String> before = savedImages();

        // asked and refused: the toast names the permission, nothing is written
        bridge.saveImgFromBase64(PNG_BASE64);
        // Idling the main looper runs what the bridge posted there, so the permission request can
        // be read from the shadow.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // This request code, 10000, is the one passed back to onRequestPermissionsResult in both
        // rounds.
        assertEquals(10000, shadowOf(web).getLastRequestedPermission().requestCode);
        web.onRequestPermissionsResult(10000, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A refusal shows permission_denied_tips_formate filled with the permission's display name
        // and leaves the folder as in the snapshot.
        assertEquals(web.getString(R.string.permission_denied_tips_formate, "写入外部存储空间"), latestToast());
        assertEquals(before, savedImages());

        // asked again and allowed: the picture lands in HashFactory
        bridge.saveImgFromBase64(PNG_BASE64);
        web.onRequestPermissionsResult(10000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Set<String> added = savedImages();
        // Removing the snapshot leaves only the new files. There must be one, named HashFactory_,
        // then digits, then .png, for example HashFactory_123.png.
        added.removeAll(before);
        assertEquals(1, added.size());
        String name = added.iterator().next();
        assertTrue(name, name.matches("HashFactory_\\d+\\.png"));
        File saved = new File(ThemeManager.ImageSaver.imageDir.getValue(), name);
        assertEquals("HashFactory", saved.getParentFile().getName());
        assertArrayEquals(java.util.Base64.getDecoder().decode(PNG_BASE64), Files.readAllBytes(saved.toPath()));
        assertEquals("保存成功", latestToast());
    }

    @Test
    public void pageSavesImageFromUrlOnceStorageIsAllowed() {
        WebActivity web = openPage("用户协议");
        JsBridge bridge = (JsBridge) shadowOf(binding(web).webView).getJavascriptInterface("android_js");
        String image = "http://127.0.0.1:18080/static/img/box-1.png";
        int before = savedImages().size();

        // the first save asks for storage; the system answers on the main thread
        onPageThread(() -> bridge.saveImgFromUrl(image));
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // Granting on the shadow application makes later permission checks pass. That is why the
        // second save adds a file without a new request.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.onRequestPermissionsResult(10000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // The image comes from the server, so the test polls until the folder has one more file
        // and the success toast is shown.
        waitFor("the image from the shop server and its toast",
                () -> savedImages().size() == before + 1 && "保存成功".equals(latestToast()));

        // with storage allowed, the next save goes straight on
        onPageThread(() -> bridge.saveImgFromUrl(image));
        // The latest toast is the failure message, so a refused or failed second save shows why
        // the count is not before plus 2.
        assertEquals(latestToast(), before + 2, savedImages().size());
    }

    /** Pages call the bridge on the WebView's own thread, not the main one. */
    private static void onPageThread(Runnable call) {
        // The thread is named JavaBridge, like WebView's bridge thread. waitFor polls until it has
        // ended, so the assertions after it see its effects.
        Thread thread = new Thread(call, "JavaBridge");
        thread.start();
        waitFor("the page's call", () -> !thread.isAlive());
    }

    @Test
    public void longPressOnAnImageOffersNoSaveInTheWebScreen() {
        WebActivity web = openPage("用户协议");
        WebView webView = binding(web).webView;
        // The hit test reports an image at the pressed point. The dialog seen before the long
        // press (possibly null) must still be the latest afterwards, so no dialog opened.
        shadowOf(webView).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1:18080/static/img/box-1.png"));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        webView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private static String latestToast() {
        // Idling first lets toasts posted to the main looper show. A toast with its own view is
        // read from its android.R.id.message text view; one without is read from the shadow's
        // text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static WebResourceRequest request(String url) {
        // The request is fixed as a top-level, user-started GET with no headers, so only the URL
        // differs between the client checks.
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
