/*
 * Drives the login, settings and account safety screens under Robolectric against the shop server,
 * and checks after each step the token held in AppInfo and in the prefs. Requests go through the
 * app's own view model and service. SMS codes are read from the server's log file, whose path is
 * in the shop.log system property. The static helpers build screens, log in through AccountService
 * without the UI, and load the user. Other tests reuse them.
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.NetworkTest.awaitUser;
import static com.lorsalin.amazing.box.NetworkTest.current;
import static com.lorsalin.amazing.box.NetworkTest.lastToast;
import static com.lorsalin.amazing.box.NetworkTest.openSettings;
import static com.lorsalin.amazing.box.NetworkTest.startMain;
import static com.lorsalin.amazing.box.NetworkTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lorsalin.amazing.box.api.AccountService;
import com.lorsalin.amazing.box.entry.AccountInfo;
import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.base.WebActivity;
import com.lorsalin.amazing.box.ui.main.act.LoginActivity;
import com.lorsalin.amazing.box.ui.main.act.MainActivity;
import com.lorsalin.amazing.box.ui.main.frag.AccountSafeFragment;
import com.lorsalin.amazing.box.ui.main.frag.AccountWriteOffFragment;
import com.lorsalin.amazing.box.ui.main.frag.SettingMainFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.api.AccountViewModel;
import app.box.ui.AgreementUrlCache;
import app.box.ui.PrefsHelper;
import app.box.ui.ViewModels;
import app.core.common.util.AppInfo;
import app.databinding.LoginLayoutBinding;
import app.databinding.UserCenterFragmentBinding;
import app.galridor.MineFragment;
import app.net.interceptor.ApiResponse;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Log in with phone and SMS code, bind a phone, settings and log out, write off the account. */
public class AccountTest extends ShopTest {

    /** The home screen animates without end (bubbles, music): frames then run only as a test moves the clock on. */
    @Before
    public void framesOnlyWithTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void phoneAndSmsCodeLogInSaveTheTokenAndGoOnToMain() {
        LoginActivity login = openLogin("logout");
        LoginLayoutBinding b = login.mBinding;
        String phone = newPhone();
        b.etPhone.setText(phone);
        b.tvGetCode.performClick();
        String code = awaitCode(phone);
        // One second into the countdown the label must read 重新(5Ns). The pattern accepts 50 to 59,
        // so one tick either way still passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the code button counts down", b.tvGetCode.isEnabled());
        assertTrue(b.tvGetCode.getText().toString(), b.tvGetCode.getText().toString().matches("重新\\(5\\ds\\)"));
        // Sixty more seconds go past the end of any countdown starting in 50 to 59. After that the
        // button must read 重新发送 and be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", b.tvGetCode.getText().toString());
        assertTrue(b.tvGetCode.isEnabled());

        b.etCode.setText(code);
        b.ivProtocol.performClick();
        b.btnLogin.performClick();
        // Read straight after the click, before waiting lets the request finish, so the latest
        // dialog is the login progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("a progress dialog shows while logging in", progress.isShowing());

        waitFor("the login screen to close", login::isFinishing);
        assertFalse(progress.isShowing());
        assertEquals(phone, ViewModels.getAccountModel().userInfo.getValue().getPhonenumber());
        assertFalse(AppInfo.loginToken.isEmpty());
        // The token must match in memory and in the prefs under login_token.
        assertEquals(AppInfo.loginToken, PrefsHelper.getInstance().prefs.getString("login_token", ""));
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each start can be read only once.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginIsEnabledOnlyWithElevenDigitsACodeAndTheTick() {
        LoginActivity login = openLogin("logout");
        LoginLayoutBinding b = login.mBinding;
        assertFalse(b.btnLogin.isEnabled());

        // Ten digits, a code and a ticked protocol: only the phone length keeps login off.
        b.etPhone.setText("1380013800");
        b.etCode.setText("123456");
        tap(b.ivProtocol);
        assertFalse("ten digits", b.btnLogin.isEnabled());
        b.etPhone.setText("13800138000");
        assertTrue(b.btnLogin.isEnabled());

        // Each tap flips the tick, so this one unticks it and the next ticks it again.
        tap(b.ivProtocol);
        assertFalse("protocol not ticked", b.btnLogin.isEnabled());
        tap(b.ivProtocol);
        assertTrue(b.btnLogin.isEnabled());
        b.etCode.setText("");
        assertFalse("no code", b.btnLogin.isEnabled());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessageAndNoLogin() {
        LoginActivity login = openLogin("logout");
        LoginLayoutBinding b = login.mBinding;
        String phone = newPhone();
        b.etPhone.setText(phone);
        b.tvGetCode.performClick();
        String code = awaitCode(phone);
        // the server logs the code before the app hears back: its toast must not cover the refusal's
        waitFor("the code-sent toast", () -> "验证码已发送".equals(lastToast()));
        // Picks a code certain to differ from the one sent: 000000, or 111111 when the server sent
        // 000000.
        b.etCode.setText(code.equals("000000") ? "111111" : "000000");
        b.ivProtocol.performClick();
        b.btnLogin.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();

        waitFor("the refusal", () -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(progress.isShowing());
        assertFalse(login.isFinishing());
        // No token was saved, neither in memory nor in the prefs.
        assertEquals("", AppInfo.loginToken);
        assertEquals("", PrefsHelper.getInstance().prefs.getString("login_token", ""));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theProtocolLinksOpenTheirPagesAndTheVisitorButtonGoesOnAsAVisitor() {
        LoginActivity login = openLogin("logout");
        Spanned text = (Spanned) login.mBinding.tvProtocol.getText();
        // The protocol text carries exactly two clickable spans. The first opens the account
        // protocol and the second the privacy protocol, each in WebActivity with its address in
        // the url extra.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(login.mBinding.tvProtocol);
        Intent service = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.ACCOUNT_PROTOCOL), service.getStringExtra("url"));
        links[1].onClick(login.mBinding.tvProtocol);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(AgreementUrlCache.resolveUrl(AgreementUrlCache.AgreementType.PRIVACY_PROTOCOL), privacy.getStringExtra("url"));

        // The visitor button also ends with a saved token and MainActivity started, like a phone
        // login.
        login.mBinding.btnVisitorLogin.performClick();
        waitFor("the login screen to close", login::isFinishing);
        assertFalse(AppInfo.loginToken.isEmpty());
        assertEquals(AppInfo.loginToken, PrefsHelper.getInstance().prefs.getString("login_token", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorBindsAPhoneFromAccountSafety() {
        // With no phone login in this test, the loaded user is the visitor. Its id must survive
        // the binding unchanged.
        int visitorId = loadUser().getUserId();
        NavActivity settings = openSettings();
        AccountSafeFragment safe = openAccountSafe(settings);
        waitFor("the visitor's id", () -> String.valueOf(visitorId).contentEquals(safe.mBinding.userIdText.getText()));
        // An unbound visitor sees 点击绑定 in place of a phone number and has no write-off row.
        assertEquals("点击绑定", safe.mBinding.tvUserPhone.getText().toString());
        assertEquals(View.GONE, safe.mBinding.groupWriteOffAccount.getVisibility());

        safe.mBinding.tvUserPhone.performClick();
        Intent bind = shadowOf(settings).getNextStartedActivity();
        assertEquals("bind", bind.getStringExtra("type"));
        // Robolectric only records started activities, so the bind intent is launched here by
        // hand.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, bind).setup().get();
        String phone = newPhone();
        login.mBinding.etPhone.setText(phone);
        login.mBinding.tvGetCode.performClick();
        login.mBinding.etCode.setText(awaitCode(phone));
        login.mBinding.ivProtocol.performClick();
        login.mBinding.btnLogin.performClick();

        waitFor("the bind screen to close", login::isFinishing);
        waitFor("the bound phone", () -> phone.contentEquals(safe.mBinding.tvUserPhone.getText()));
        // Binding attaches the phone to the same account, so the id stays the visitor's, and the
        // write-off row now shows.
        assertEquals(String.valueOf(visitorId), safe.mBinding.userIdText.getText().toString());
        assertEquals(View.VISIBLE, safe.mBinding.groupWriteOffAccount.getVisibility());
    }

    @Test
    public void settingsShowTheAccountAndLoggingOutStartsANewVisitorSession() throws Exception {
        String phone = newPhone();
        // Logs in through the API rather than the login screen, so the main screen starts with the
        // phone session already active.
        String phoneToken = logInByPhone(phone);
        MainActivity main = startMain();
        UserInfo user = awaitUser(u -> phone.equals(u.getPhonenumber()));

        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("me");
        ((UserCenterFragmentBinding) mine.mBinding).menuViews[3].performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("graph", 0));
        NavActivity settings = Robolectric.buildActivity(NavActivity.class, intent).setup().get();
        // Half a second of clock lets the navigation settle before current reads the shown
        // fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SettingMainFragment setting = (SettingMainFragment) current(settings);
        assertEquals("a phone login can log out", View.VISIBLE, setting.mBinding.logoutText.getVisibility());

        AccountSafeFragment safe = openAccountSafe(settings);
        assertEquals(String.valueOf(user.getUserId()), safe.mBinding.userIdText.getText().toString());
        assertEquals(phone, safe.mBinding.tvUserPhone.getText().toString());
        NavHostFragment.findNavController(safe).popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SettingMainFragment back = (SettingMainFragment) current(settings);

        back.mBinding.logoutText.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        // The login intent comes only after the logout request answers. updateAndGet keeps the
        // first intent found, because each getNextStartedActivity call removes what it returns.
        waitFor("the login screen", () -> next.updateAndGet(i -> i != null ? i : shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next.get().getComponent().getClassName());
        assertEquals("logout", next.get().getStringExtra("type"));
        // Logging out starts a new visitor session. The user has no phone, and a new token
        // replaces the phone one in memory and in the prefs.
        UserInfo visitor = awaitUser(u -> u.getPhonenumber() == null);
        assertEquals("visitor", visitor.getUserType());
        assertNotEquals(phoneToken, AppInfo.loginToken);
        assertEquals(AppInfo.loginToken, PrefsHelper.getInstance().prefs.getString("login_token", ""));
        // The logout row is hidden again once the session is a visitor's.
        assertEquals(View.GONE, back.mBinding.logoutText.getVisibility());
    }

    @Test
    public void writingOffTheAccountEndsItAndStartsAFreshVisitor() throws Exception {
        String phone = newPhone();
        String phoneToken = logInByPhone(phone);
        int userId = loadUser().getUserId();
        NavActivity settings = openSettings();
        AccountSafeFragment safe = openAccountSafe(settings);
        // The write-off row shows only for an account with a phone, so the test waits until the
        // user info has loaded.
        waitFor("the write-off row", () -> safe.mBinding.groupWriteOffAccount.getVisibility() == View.VISIBLE);

        safe.mBinding.groupWriteOffAccount.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AccountWriteOffFragment writeOff = (AccountWriteOffFragment) current(settings);
        writeOff.mBinding.writeOffText.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // tv_positive is the confirm dialog's button that goes ahead with the write-off.
        confirm.findViewById(R.id.tv_positive).performClick();

        waitFor("the settings to close", settings::isFinishing);
        // Writing off closes the settings and clears the device uuid from the prefs and from
        // memory. It then signs in a fresh visitor with a different id and token, and
        // AppInfo.userId holds that id as a string.
        assertEquals("", PrefsHelper.getInstance().prefs.getString("device_uuid", ""));
        assertEquals("", AppInfo.deviceUuid);
        assertFalse(AppInfo.loginToken.isEmpty());
        assertNotEquals(phoneToken, AppInfo.loginToken);
        UserInfo visitor = awaitUser(u -> u.getUserId() != userId);
        assertEquals("visitor", visitor.getUserType());
        assertEquals(String.valueOf(visitor.getUserId()), AppInfo.userId);
    }

    // ------------------------------------------------------------------ helpers

    /** A phone number of this test only (the shop server keeps accounts until it restarts). */
    static String newPhone() {
        // nextInt gives 0 to 999999999, padded to nine digits. For example, 7 becomes 13000000007,
        // so every number has 11 digits and starts with 13.
        return "13" + String.format("%09d", new Random().nextInt(1_000_000_000));
    }

    /** The SMS code the shop server sent to the phone, read from its log (the phone's inbox). */
    static String awaitCode(String phone) {
        AtomicReference<String> code = new AtomicReference<>();
        String marker = "[sms] code for " + phone + ": ";
        waitFor("the SMS code for " + phone, () -> {
            try {
                // The whole log is reread on every poll, because the server appends the line only
                // after the code request arrives.
                List<String> lines = Files.readAllLines(Path.of(System.getProperty("shop.log")));
                // Every line is scanned and the last match wins, so a later code sent to the same
                // phone replaces an earlier one.
                for (String line : lines) {
                    int at = line.indexOf(marker);
                    if (at >= 0) {
                        // The code is the six characters right after the marker.
                        code.set(line.substring(at + marker.length(), at + marker.length() + 6));
                    }
                }
            } catch (java.io.IOException e) {
                // An unreadable log fails the test as an AssertionError.
                throw new AssertionError(e);
            }
            return code.get() != null;
        });
        return code.get();
    }

    /** Logs in with phone and SMS code through the app's account service and keeps the token as the app does. */
    static String logInByPhone(String phone) throws Exception {
        AccountViewModel account = ViewModels.getAccountModel();
        AccountService api = account.accountService;
        // Both calls run synchronously through execute() and must answer code 200 in the response
        // body.
        assertEquals(200, api.getVerCode(new int[]{999}, phone).execute().body().getCode());
        String json = new JSONObject().put("phone", phone).put("code", awaitCode(phone)).toString();
        ApiResponse<AccountInfo> login = api.login(new int[]{999},
                RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).execute().body();
        assertEquals(200, login.getCode());
        // saveToken is what puts the token into AppInfo.loginToken, the value this method returns.
        AccountViewModel.saveToken(account, login.getData().getToken());
        return AppInfo.loginToken;
    }

    /** Loads the user info as the main screen does at start and returns it. */
    static UserInfo loadUser() {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        // A lambda cannot assign a local variable, so the user comes back through an
        // AtomicReference. Returning Unit satisfies the Kotlin function type.
        ViewModels.getAccountModel().loadUserInfo(u -> {
            user.set(u);
            return Unit.INSTANCE;
        });
        waitFor("the user info", () -> user.get() != null);
        return user.get();
    }

    /** The login screen as the app opens it (type "logout" after logging out, "bind" from account safety). */
    static LoginActivity openLogin(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", type);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // idle() runs the work posted during setup, so the screen's views hold their initial state
        // before the test touches them.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Taps the account safety row of the settings. */
    static AccountSafeFragment openAccountSafe(NavActivity settings) {
        ((SettingMainFragment) current(settings)).mBinding.accountSafeGroup.performClick();
        // Half a second of clock lets the navigation to account safety finish before current is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (AccountSafeFragment) current(settings);
    }
}
