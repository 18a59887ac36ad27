/*
 * Drives the app under Robolectric to check its network layer end to end: the visitor session made
 * at start-up, the agreement URLs and guide dialogs, the hidden server switch, the handling of an
 * unauthorised answer, the success rule for responses, the cache interceptor and the cookie jar.
 * Tests start screens through the static helpers at the bottom (startMain, openSettings, current).
 * They then poll shared app state such as AppInfo, the PrefsHelper preferences, ViewModels and
 * AgreementUrlCache with waitFor from ShopTest. Because Choreographer is paused before each test,
 * frames and delayed work run only when a helper idles the main looper for a span of clock time.
 */
package com.lorsalin.amazing.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.api.interceptor.CachePriority;
import com.lorsalin.amazing.box.api.interceptor.CacheTime;
import com.lorsalin.amazing.box.entry.ConfigUrl;
import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.frag.SettingMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.api.DeductionRequest;
import app.api.DeductionViewModel;
import app.box.ui.AgreementUrlCache;
import app.box.ui.PrefsHelper;
import app.box.ui.ViewModels;
import app.core.common.util.AppInfo;
import app.databinding.DebugConfigBinding;
import app.net.interceptor.ApiClient;
import app.net.interceptor.ApiResponse;
import app.ui.config.ModifyConfigFragment;
import app.ui.helper.ResponseHelper;
import kotlin.Unit;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Tag;

/** The visitor session, the start-up data, the server setting and the rules they rest on. */
public class NetworkTest extends ShopTest {

    /** The home screen animates without end (bubbles, music): frames then run only as a test moves the clock on. */
    @Before
    public void framesOnlyWithTheClock() {
        // Paused, a frame waits for idleFor to move the looper clock, so a plain idle() runs
        // posted tasks but lays nothing out.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void startGetsAVisitorTokenAndSendsItWithLaterCalls() {
        // startMain has already let 100 ms of clock pass, so the start-up calls are under way but
        // may not have answered.
        MainActivity main = startMain();
        // The check accepts any user, so this returns the first user the account model loads after
        // start-up.
        UserInfo user = awaitUser(u -> true);

        // getInfo answers 401 without a valid Authorization, so a loaded user proves the token went along.
        assertEquals("visitor", user.getUserType());
        // The token is held in memory and mirrored into the preferences under "login_token", so a
        // restarted process can reuse it.
        assertFalse(AppInfo.loginToken.isEmpty());
        assertEquals(AppInfo.loginToken, PrefsHelper.getInstance().prefs.getString("login_token", ""));
        // A device id is generated and saved during the same start-up.
        assertFalse(PrefsHelper.getInstance().prefs.getString("device_uuid", "").isEmpty());
        // AppInfo keeps the user id as a string, so it is compared with the decimal form of the
        // loaded id.
        assertEquals(String.valueOf(user.getUserId()), AppInfo.userId);
        // Getting the visitor session must not close the main screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void startUpLoadsTheAgreementsAndGuidesANewVisitorToABox() {
        MainActivity main = startMain();
        // Three is the number of agreement types the start-up is expected to cache at least; the
        // test polls until that many are present.
        waitFor("the agreement URLs", () -> AgreementUrlCache.urlCache.size() >= 3);
        String service = AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.ACCOUNT_PROTOCOL);
        // The resolved agreement URL begins with the API base URL, so it moves with the server
        // setting.
        assertTrue(service, service.startsWith(ApiClient.retrofit.baseUrl().toString()));
        // The same URL is also persisted under "quwu_service_agreement".
        assertEquals(service, PrefsHelper.getInstance().prefs.getString("quwu_service_agreement", ""));

        // No deduction yet: the default box list opens the open-box guide.
        waitFor("the open-box guide", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_box) != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.btn_open_box).performClick();

        // The guide button starts a NavActivity for graph 6 with the box id as "id"; a new visitor
        // only needs some real box, hence just a positive id.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("graph", 0));
        assertTrue(detail.getIntExtra("id", 0) > 0);
        // Clicking the guide's button also dismisses it.
        assertFalse(guide.isShowing());
    }

    @Test
    public void aUserWithDeductionIsGuidedToThatBox() {
        // A deduction is earned through the app's own request before any screen starts, so the
        // main screen's start-up finds it on the server.
        DeductionViewModel deduction = ViewModels.getDeductionModel();
        AtomicReference<Double> reward = new AtomicReference<>();
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE; it stores the
        // reward amount the server reports.
        ApiManagerKt.Api(deduction, new DeductionRequest(deduction, 2, amount -> {
            reward.set(amount);
            return Unit.INSTANCE;
        }));
        waitFor("an ad reward for box 2", () -> reward.get() != null);

        // Started only after the reward arrived, so the guide logic sees a user with a deduction
        // and shows the deduction guide rather than the open-box guide.
        MainActivity main = startMain();
        waitFor("the deduction guide", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_deduction) != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.iv_open_deduction).performClick();

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NavActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("graph", 0));
        // The id is the box the reward was earned for, not an arbitrary one.
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void sevenTapsInSettingsSwitchTheServerApiClientUsesAfterARestart() throws Exception {
        // The hidden entry needs seven taps on the blank area; tap spaces them past the app's tap
        // filter, so a filtered tap never eats a count.
        NavActivity settings = openSettings();
        SettingMainFragment fragment = (SettingMainFragment) current(settings);
        View blank = fragment.mBinding.spaceModify;
        for (int i = 0; i < 6; i++) {
            tap(blank);
        }
        // After six taps nothing has started, which pins the count at exactly seven.
        assertNull("six taps open nothing", shadowOf(settings).getNextStartedActivity());
        tap(blank);
        Intent hidden = shadowOf(settings).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), hidden.getComponent().getClassName());

        // The started intent is built into a real activity; 500 ms of clock lets the fragment
        // attach and bind its views.
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, hidden).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // FragmentContainerActivity hosts its fragment under the tag "host".
        ModifyConfigFragment config = (ModifyConfigFragment) host.getSupportFragmentManager().findFragmentByTag("host");
        DebugConfigBinding binding = config.mBinding;
        assertEquals("当前api环境：正式环境", binding.currentConfigView.getText().toString());
        // The running client still uses the release address the label reports.
        assertEquals("http://127.0.0.1:18080/", ApiClient.retrofit.baseUrl().toString());

        // The develop button saves the test setting and only toasts; the loaded ApiClient keeps
        // its URL, so the change is checked in a freshly loaded copy.
        binding.developButton.performClick();
        assertEquals("切换测试环境成功，重启后生效", lastToast());
        assertEquals("http://localhost:18080/", baseUrlAfterRestart());

        // The release button saves the release setting back, as a fresh load shows.
        binding.releaseButton.performClick();
        assertEquals("http://127.0.0.1:18080/", baseUrlAfterRestart());
    }

    @Test
    public void anUnauthorisedAnswerClearsTheLoginClosesScreensAndStartsANewVisitorSession() {
        MainActivity main = startMain();
        awaitUser(u -> true);
        NavActivity settings = openSettings();
        // Derived from the live token, the stale one is surely refused by the server yet can be
        // told apart from any new token.
        String stale = "stale-" + AppInfo.loginToken;
        AppInfo.loginToken = stale;
        // A non-empty id, so its clearing to "" shows the logout happened.
        AppInfo.userId = "1";

        // Fetching the user info with the stale token gets a 401 answer, which sets off the logout
        // path.
        ViewModels.getAccountModel().loadUserInfo(null);
        waitFor("the 401 toast", () -> "登录已失效，请重新登录".equals(lastToast()));
        // The 401 path closes the screens above the main screen but keeps the main screen open.
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals("", AppInfo.userId);
        // A fresh visitor token is fetched after the logout; it differs from the stale one and is
        // saved like the first.
        waitFor("a new visitor token", () -> !AppInfo.loginToken.isEmpty() && !AppInfo.loginToken.equals(stale));
        assertEquals(AppInfo.loginToken, PrefsHelper.getInstance().prefs.getString("login_token", ""));
    }

    @Test
    public void onlyHttpSuccessWithBodyCode0Or200SucceedsAndFailuresToastExcept10603() {
        // Success needs both an HTTP success and a body code of 0 or 200; a null message is
        // accepted and nothing is toasted.
        assertTrue(ResponseHelper.isSuccess(Response.success(body(200, "操作成功"))));
        assertTrue(ResponseHelper.isSuccess(Response.success(body(0, null))));
        assertEquals(0, ShadowToast.shownToastCount());

        // Any other body code fails and toasts the server's own message.
        assertFalse(ResponseHelper.isSuccess(Response.success(body(500, "验证码错误"))));
        assertEquals("验证码错误", lastToast());
        // An HTTP error toasts a generic network-error text instead of reading the body.
        assertFalse(ResponseHelper.isSuccess(Response.error(502, ResponseBody.create("", MediaType.get("text/plain")))));
        assertEquals("网络错误", lastToast());
        // A null response counts as a failure.
        assertFalse(ResponseHelper.isSuccess(null));

        // The toast count is taken first, so a toast from code 10603 would show as an increase.
        int toasts = ShadowToast.shownToastCount();
        assertFalse(ResponseHelper.isSuccess(Response.success(body(10603, "不提示"))));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** A service of this test: the agreements call with the cache tags the app's services can carry. */
    interface CachedService {
        /**
         * The path of the app's agreements call, so the test server answers it like the real one.
         */
        @GET("blind-api/app/html/content/getList")
        Call<ApiResponse<List<ConfigUrl>>> agreements(@Tag int[] tags);
    }

    @Test
    public void theCacheAnswersOnlyAsItsPriorityAndAgeAllow() throws Exception {
        // Clears the "api" store the cache writes to, so no entry from an earlier test can answer.
        SPUtils.getInstance("api").clear();
        AppInfo.loginToken = "no-login-needed";
        CachedService service = ApiClient.Companion.create(CachedService.class);
        int[] initFirst = {CachePriority.NET_WORK_INIT | CacheTime.CACHE_1_HOURER};
        int[] errorOnly = {CachePriority.NET_WORK_ERROR | CacheTime.CACHE_1_HOURER};
        // The cache keys an entry by base URL plus path; its save time is kept under the same key
        // plus "_time".
        String key = ApiClient.retrofit.baseUrl() + "blind-api/app/html/content/getList";

        // A tag with no recognised priority goes to the network and, as the next line shows, saves
        // nothing.
        assertEquals("OK", fetch(service, new int[]{999}));
        assertEquals("", SPUtils.getInstance("api").getString(key, ""));

        // NET_WORK_INIT: a fresh entry answers instead of the network, an hour-old one does not.
        assertEquals("OK", fetch(service, initFirst));
        // A network answer under NET_WORK_INIT saves the entry for the next call.
        assertFalse(SPUtils.getInstance("api").getString(key, "").isEmpty());
        assertEquals("use cache", fetch(service, initFirst));
        // Backdating the save time by 61 minutes puts the entry past the one-hour limit of
        // CACHE_1_HOURER, so it no longer answers.
        SPUtils.getInstance("api").put(key + "_time", String.valueOf(System.currentTimeMillis() - 61 * 60_000L));
        assertEquals("OK", fetch(service, initFirst));

        // NET_WORK_ERROR: the network while there is one, the saved entry when there is none.
        assertEquals("OK", fetch(service, errorOnly));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the interceptor treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, NET_WORK_ERROR falls back to the entry saved by the fetch just above.
        assertEquals("use cache", fetch(service, errorOnly));
    }

    @Test
    public void aNewCookieReplacesItsNamesakeAndKeepsTheHostsOthers() {
        // The app's own client jar, so the replacement rule under test is the app's, not OkHttp's.
        CookieJar jar = ApiClient.httpClient.cookieJar();
        HttpUrl url = HttpUrl.get("http://cookies.test/");
        jar.saveFromResponse(url, List.of(Cookie.parse(url, "session=a"), Cookie.parse(url, "theme=dark")));
        // The second save names only "session"; the check below shows it replaced the old value
        // and left "theme" in place.
        jar.saveFromResponse(url, List.of(Cookie.parse(url, "session=b")));
        Set<String> sent = new HashSet<>();
        for (Cookie cookie : jar.loadForRequest(url)) {
            sent.add(cookie.name() + "=" + cookie.value());
        }
        assertEquals(Set.of("session=b", "theme=dark"), sent);
    }

    /**
     * Runs the call through the app's cache path and returns the raw HTTP message: "OK" when the
     * network answered and "use cache" when a saved entry did; either way the body code must be
     * 200.
     */
    private static String fetch(CachedService service, int[] tags) throws Exception {
        Response<ApiResponse<List<ConfigUrl>>> response =
                com.lorsalin.amazing.box.api.interceptor.ApiCacheInterceptorKt.cacheExecute(service.agreements(tags));
        assertNotNull(response);
        assertEquals(200, response.body().getCode());
        return response.raw().message();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown or its view has no standard message text.
        TextView message = toast == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the view once the app's 450 ms tap filter (on the wall clock) lets a new tap through. */
    static void tap(View view) {
        // 460 ms is the 450 ms filter plus a 10 ms margin; the filter reads the wall clock, so the
        // wait is real time, not looper time.
        long next = System.currentTimeMillis() + 460;
        waitFor("the tap interval", () -> System.currentTimeMillis() >= next);
        view.performClick();
        // Runs whatever the click posted, such as starting an activity, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ApiResponse<Object> body(int code, String msg) {
        ApiResponse<Object> body = new ApiResponse<>();
        body.setCode(code);
        body.setMsg(msg);
        return body;
    }

    /** Waits until the account model holds a user the check accepts. */
    static UserInfo awaitUser(java.util.function.Predicate<UserInfo> check) {
        // Polls because the user info arrives from a network answer on a later looper turn.
        waitFor("the user info", () -> {
            UserInfo u = ViewModels.getAccountModel().userInfo.getValue();
            return u != null && check.test(u);
        });
        // Reads the value again after the wait; the polled value is not kept.
        return ViewModels.getAccountModel().userInfo.getValue();
    }

    /** Starts the main screen as the launcher does and lets a first frame lay it out. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the Choreographer paused, 100 ms of clock is enough for at least one frame to lay
        // the screen out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** Opens Settings as the Mine tab does (NavActivity graph 1). */
    static NavActivity openSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Graph 1 with no extra arguments; the started intent is recorded on the application,
        // where the next line takes it.
        NavActivity.Companion.start(app, 1, null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NavActivity activity = Robolectric.buildActivity(NavActivity.class, intent).setup().get();
        // 500 ms of clock lets the navigation host attach and show its start fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** The fragment the NavActivity's navigation shows. */
    static Fragment current(NavActivity activity) {
        // Fragments inside "nav_host" are listed in adding order, so the last one is the fragment
        // on top; an empty list gives null.
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentByTag("nav_host")
                .getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * The base URL ApiClient has in a newly started process: ApiClient reads the setting once, when
     * it is loaded, so it is loaded afresh here (its own classes; everything else is shared).
     */
    private static String baseUrlAfterRestart() throws Exception {
        ClassLoader app = ApiClient.class.getClassLoader();
        String name = ApiClient.class.getName();
        // A child-first loader, but only for classes whose names begin with ApiClient's name, such
        // as its nested and companion classes; all else comes from the app loader, so preferences
        // and settings stay shared.
        ClassLoader restarted = new ClassLoader(app) {
            @Override
            protected Class<?> loadClass(String cls, boolean resolve) throws ClassNotFoundException {
                if (!cls.startsWith(name)) {
                    return super.loadClass(cls, resolve);
                }
                // The per-name lock with findLoadedClass keeps a class from being defined twice in
                // this loader.
                synchronized (getClassLoadingLock(cls)) {
                    Class<?> c = findLoadedClass(cls);
                    if (c == null) {
                        // The bytes come from the app loader's own class resource, so the copy
                        // matches the loaded class.
                        try (InputStream in = app.getResourceAsStream(cls.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            c = defineClass(cls, bytes, 0, bytes.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(cls, e);
                        }
                    }
                    return c;
                }
            }
        };
        // Reading the static retrofit field of the fresh copy runs its static initialiser, which
        // reads the saved server setting as a new process would.
        return ((Retrofit) restarted.loadClass(name).getField("retrofit").get(null)).baseUrl().toString();
    }
}
