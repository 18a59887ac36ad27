/*
 * Collects static helpers for the app: analytics packet trimming and database cleanup, device and
 * advertising identifiers, activity navigation, view, divider, image and text setup,
 * default-argument bridges whose mask bits pick defaults, fallback behaviour for list components,
 * URL and hash helpers, SQLite schema probes, and a thread-dump parser. Most helpers keep no
 * state. isFastClick reads and writes the shared lastClickTime and lastClickId, and both log
 * helpers check isRtLogEnabled before writing. The dump parser runs from readTargetDump through
 * parseTraceFile and three line readers, and reports each process, thread and end line to a
 * callback that can stop the scan.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.HomeBubbleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.view.listener.BubbleListener;
import app.order.ListComponent;
import app.model.config.ConfigInfo;
import app.box.ui.AppMarker;
import app.box.ui.DeductionBoxManager;
import app.box.ui.SyncHeightRunnable;
import app.ui.helper.FadeImageBuilder;
import app.ui.helper.InsetSizedDrawable;
import app.ui.helper.SpannableBuilder;
import app.watch.WatchLinker;
import app.core.common.util.ActivityStack;
import app.core.common.util.DebouncedClickListener;
import app.divider.DividerItemDecoration;
import com.danikula.videocache.HttpProxyCacheServer;

import j.l.a.f.k0;
import j.m.a.f.h_2;
import j.m.a.f.i_2;
import j.m.a.f.j1;
import j.m.a.f.r0;
import j.m.a.f.t0;
import j.m.c.k.f.o_2;
import j.m.c.k.f.p_2;
import j.m.c.l.d;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import me.jessyan.autosize.AutoSizeConfig;

import org.json.JSONObject;

public final class CommonUtilsKt {
    /**
     * Time in ms of the last click that isFastClick accepted. Together with lastClickId it is
     * shared by every view, so an accepted click on one view replaces the remembered pair for all
     * others.
     */
    public static long lastClickTime = 0;
    public static int lastClickId = 0;
    public static int retryCount;
    public static Dialog privacyDialog;
    public static Context appContext;
    public static int linkColor;
    public static HttpProxyCacheServer proxyCacheServer;

    /**
     * Builds a new object holding only content and header, with the ekv, gkv and error entries
     * removed from content.analytics, and returns it when it fits in maxSize bytes. When it is
     * larger, it calls a sequence of methods on the t0 instance for this context, clears its a_4
     * collection, logs the overload and returns null. If any step throws, whatever safeObj holds
     * at that moment is returned. The removals edit the caller's nested analytics object in place,
     * because org.json getJSONObject returns the stored instance.
     */
    public static JSONObject trimPacket(Context context, long maxSize, JSONObject object) {
        JSONObject safeObj = new JSONObject();
        try {
            // Only a packet with a content entry is trimmed; otherwise the empty safeObj is
            // returned.
            if (object.has("content")) {
                JSONObject content = object.getJSONObject("content");
                if (content.has("analytics")) {
                    JSONObject analytics = content.getJSONObject("analytics");
                    if (analytics.has("ekv")) {
                        analytics.remove("ekv");
                    }
                    if (analytics.has("gkv")) {
                        analytics.remove("gkv");
                    }
                    if (analytics.has("error")) {
                        analytics.remove("error");
                    }
                    content.put("analytics", analytics);
                }

                safeObj.put("content", content);

                if (object.has("header")) {
                    JSONObject header = object.getJSONObject("header");
                    safeObj.put("header", header);
                }
                // getBytes uses the platform default charset, so that encoding's byte count is
                // compared. For example, a 900-byte result with maxSize 1024 is returned, and a
                // 1100-byte one is not.
                if (safeObj.toString().getBytes().length <= maxSize) {
                    return safeObj;
                } else {
                    // On overflow the result becomes null before the t0 calls run, so an exception
                    // thrown by them still yields null.
                    safeObj = null;
                    t0.b(context).t();
                    t0.b(context).s();
                    t0.b(context).n(true, false);
                    t0.b(context).a_4.clear();
                    String msg = "--->>> u-app packet overload !!! ";
                    logInfo("MobclickRT",msg);
                    return safeObj;
                }
            }
        } catch (Throwable e) {
        }
        return safeObj;
    }

    /**
     * Deletes this context's ua.db file if it exists, then fills r0.b with the application context
     * when it is unset, before the final call. Every Throwable is swallowed, so the caller gets no
     * signal of failure.
     */
    public static void clearDatabase(Context context) {
        if (context == null) {
            return;
        }
        try {
            File file = context.getDatabasePath("ua.db");
            if (file != null && file.exists()) {
                file.delete();
            }
            if (r0.b == null) {
                r0.b = context.getApplicationContext();
            }
            ((r0.b) null).a_4.a();

        } catch (Throwable t) {
        }
    }

    /**
     * Acts on ConfigInfo.version. For "1" it opens ConfigInfo.key as a URL with an ACTION_VIEW
     * intent. The "2" and "0" branches are empty, and any other value does nothing. Launch
     * failures, such as no app able to handle the URL, are swallowed.
     */
    public static void openLink(ConfigInfo model, Context context) {
        if (model == null) return;
        String type = model.version;
        if (TextUtils.equals("1", type)) {
            try {
                String url = model.key;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // without it, startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception exception) {
            }
        } else if (TextUtils.equals("2", type)) {
        } else if (TextUtils.equals("0", type)) {
        }
    }

    /**
     * Reads the advertising id by binding to the Google Play services identifier service and
     * calling it through raw Binder transactions. On the main thread it returns null without
     * binding. On other threads it returns an o_2 holding the id and the limit-tracking flag. A
     * missing store package, a failed bind or a transaction error is rethrown unchanged through
     * sneakyThrow, so callers must catch Throwable even though nothing is declared.
     */
    public static o_2 getAdvertisingId(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }

            try {
                // getPackageInfo throws when the store app is absent, and the rethrow ends the
                // method through the outer catch.
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (Exception e) {
                throw e;
            }

            p_2 connection = new p_2(null);
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            // bindService returning false means no binding was made, and this is reported as an
            // IOException.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // connection.a() supplies the service binder that both transactions below use.
                    IBinder binder = connection.a();
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean isLAT = false;
                    try {
                        // The first transaction writes an int argument of 1 and reads back an int;
                        // any nonzero value is taken as limit-ad-tracking enabled.
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        data.writeInt(1);
                        binder.transact(2, data, reply, 0);
                        reply.readException();
                        isLAT = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // When tracking is limited, the id stays the empty string and the second
                    // transaction is skipped.
                    String id = "";
                    if (!isLAT) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                            binder.transact(1, data, reply, 0);
                            reply.readException();
                            id = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    return new o_2(id, isLAT);
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Unbinding in finally releases the connection on success and on every
                    // exception.
                    context.unbindService(connection);
                }
            } else {
                throw new IOException("Google Play connection failed");
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable without wrapping it, so this return is
            // never reached.
            throw sneakyThrow(t);
        }
    }


    // Default-argument bridge: each set bit in mask selects the default value of a parameter.
    public static Paint setupPaint(Paint paint, Paint.Style style, float textSize, float strokeWidth, int color, Context context, int mask) {
        // Bits 1, 2, 4 and 8 reset style, textSize, strokeWidth and color. For example, mask 9
        // gives FILL style and leaves the color unchanged.
        if ((mask & 1) != 0) {
            style = Paint.Style.FILL;
        }
        if ((mask & 2) != 0) {
            textSize = 0f;
        }
        if ((mask & 4) != 0) {
            strokeWidth = 0f;
        }
        if ((mask & 8) != 0) {
            color = 0;
        }
        // Zero means "leave unchanged" for text size, stroke width and color, so no caller can set
        // any of them to zero through this method.
        paint.setAntiAlias(true);
        paint.setStyle(style);
        if (textSize != 0f) {
            paint.setTextSize(textSize);
        }
        if (strokeWidth != 0f) {
            paint.setStrokeWidth(strokeWidth);
        }
        if (color != 0) {

            // color is a resource id resolved through getColor, not an ARGB value.
            paint.setColor(getColor(color));
        }
        return paint;
    }

    /**
     * Resolves the resource through ActivityStack.getContext(), so it depends on that context
     * being available; getDrawable below does the same.
     */
    public static final int getColor(int id) {
        return ContextCompat.getColor(ActivityStack.getContext(), id);
    }

    public static final Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ActivityStack.getContext(), id);
    }

    /**
     * Hashes ANDROID_ID joined with Build.SERIAL using MD5 and returns 32 lowercase hex
     * characters. Bytes under 0x10 get a leading zero, so byte 0x0a becomes "0a". If MD5 is
     * unavailable, it returns the unhashed joined string.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * doc is appended as a path segment without any encoding.
     */
    public static String getUmengDocUrl(String doc) {
        return "https://developer.umeng.com/docs/66632/detail/" + doc + "?um_channel=sdk";
    }

    /**
     * Bit 2 resets requestCode to 0, which jumpActivity treats as a plain start, and bit 4 drops
     * the bundle block. Bit 1 is not checked here.
     */
    public static void jumpActivityDefault(Context context, Class clz, int requestCode, Function1 bundleBlock, int mask) {
        if ((mask & 2) != 0) {
            requestCode = 0;
        }
        if ((mask & 4) != 0) {
            bundleBlock = null;
        }
        jumpActivity(context, clz, requestCode, bundleBlock);
    }

    /**
     * Chooses one of three launches. With no context, it starts from the application with
     * FLAG_ACTIVITY_NEW_TASK. With requestCode 0 or a non-Activity context, it calls
     * startActivity. Otherwise it uses startActivityForResult, so the Activity receives that code
     * in onActivityResult. In every path the bundle block fills a fresh Bundle that replaces the
     * intent's extras.
     */
    public static final void jumpActivity(Context context, Class<?> clz, int requestCode, Function1<? super Bundle, Unit> bundleBlock) {
        String msg = "jump_class:";
        String info = context == null ? "空" : context.getClass().getSimpleName();
        msg = Intrinsics.stringPlus(msg, info);
        if (context == null) {
            Application application = Utils.getApp();
            Intent intent = new Intent(Utils.getApp(), clz);
            // FLAG_ACTIVITY_NEW_TASK is required when starting from the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (bundleBlock != null) {
                Bundle bundle = new Bundle();
                bundleBlock.invoke(bundle);
                intent.replaceExtras(bundle);
            }
            application.startActivity(intent);
        } else if (requestCode == 0 || (!(context instanceof Activity))) {
            Intent intent = new Intent(context, clz);
            if (bundleBlock != null) {
                Bundle bundle = new Bundle();
                bundleBlock.invoke(bundle);
                intent.replaceExtras(bundle);
            }
            context.startActivity(intent);
        } else {
            Activity activity = (Activity) context;
            Intent intent = new Intent(context, clz);
            if (bundleBlock != null) {
                Bundle bundle = new Bundle();
                bundleBlock.invoke(bundle);
                intent.replaceExtras(bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Returns the 32-character lowercase hex MD5 of inStr's default-charset bytes. Each byte is
     * written as two nibbles so leading zeros are kept; byte 0x0f becomes "0f". A null inStr
     * throws NullPointerException inside the try, which is caught like a hashing failure and
     * yields null.
     */
    public static String md5(String inStr) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(inStr.getBytes());
            byte[] md5Bytes = md5.digest();
            StringBuilder hexValue = new StringBuilder();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                hexValue.append(Integer.toHexString(0xf & (val >> 4)));
                hexValue.append(Integer.toHexString(0xf & val));
            }
            return hexValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String addCallerLocation(String msg, boolean useCallerLocation) {
        if (!useCallerLocation) {
            return msg;
        }
        StringBuffer buffer = null;
        try {
            StackTraceElement[] callStack = new Throwable().getStackTrace();
            if (callStack.length >= 3) {
                String className = callStack[2].getFileName();
                String methodName = callStack[2].getMethodName();
                int lineNumber = callStack[2].getLineNumber();
                buffer = new StringBuffer();
                buffer.append("<");
                buffer.append(className);
                buffer.append(":");
                buffer.append(methodName);
                buffer.append(":");
                buffer.append(lineNumber);
                buffer.append("> ");
                buffer.append(msg);
            }
        } catch (Throwable e) {
            return msg;
        }

        return buffer.toString();
    }

    /**
     * Writes only when isRtLogEnabled returns true; logInfo below follows the same rule at info
     * level.
     */
    public static void logError(String tag, String msg) {
        if (isRtLogEnabled()) {
            Log.e(tag, addCallerLocation(msg, false));
        }
    }

    public static void logInfo(String tag, String msg) {
        if (isRtLogEnabled()) {
            Log.i(tag, addCallerLocation(msg, false));
        }
    }

    /**
     * Reads a debug property through d.l with "0" as the default; only the exact string "1" turns
     * logging on.
     */
    public static boolean isRtLogEnabled() {
        return "1".equals(d.l("debug.umeng.rtlog", "0"));
    }

    /**
     * Joins manufacturer and model with an underscore after stripping all whitespace from the
     * model, so a model "Model X 2" becomes "ModelX2". A null model yields only the manufacturer
     * and the underscore.
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return manufacturer + "_" + (model != null ? model.trim().replaceAll("\\s*", "") : "");
    }

    /**
     * Returns null for a null context; otherwise returns the private general-config preferences.
     */
    public static SharedPreferences getUmengConfigPrefs(Context context) {
        SharedPreferences prefs = null;
        if (context != null) {
            prefs = context.getSharedPreferences("umeng_general_config",
                    Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static byte[] toUtf8Bytes(String data) {
        return data.getBytes(Charset.forName("UTF-8"));
    }


    /**
     * Picks a j1 implementation by matching Build.BRAND case-insensitively against fixed brand
     * groups in order, and the first matching group wins. The sixth group is tested against
     * Build.MANUFACTURER instead of BRAND. An empty brand gives null. If no group matches, it
     * returns j.m.a.f.c only when a specific device-id support package is installed, and null
     * otherwise.
     */
    public static j1 getChannelProvider(Context context) {
        String manufacturer = Build.BRAND;

        if (TextUtils.isEmpty(manufacturer)) {
            return null;
        }

        if (manufacturer.equalsIgnoreCase("huawei")
                || manufacturer.equalsIgnoreCase("honor")
                || manufacturer.equalsIgnoreCase("华为")) {
            return new j.m.a.f.d();
        } else if (manufacturer.equalsIgnoreCase("xiaomi")
                || manufacturer.equalsIgnoreCase("redmi")
                || manufacturer.equalsIgnoreCase("meitu")
                || manufacturer.equalsIgnoreCase("小米")) {
            return new i_2();
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            return new h_2();
        } else if (manufacturer.equalsIgnoreCase("oppo")
                || manufacturer.equalsIgnoreCase("oneplus")) {
            return new j.m.a.f.f_2();
        } else if (manufacturer.equalsIgnoreCase("lenovo")
                || manufacturer.equalsIgnoreCase("zuk")) {
            return new j.m.a.f.e();
        } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")) {
            return new j.m.a.f.g_2();
        } else {
            // Coolpad devices are recognised by their device-id support package
            boolean hasCoolpadSupport = false;
            // A null context skips the package probe. getPackageInfo throws when the package is
            // missing, which leaves the flag false.
            if (context != null) {
                try {
                    context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 1);
                    hasCoolpadSupport = true;
                } catch (Throwable t) {
                }
            }
            if (hasCoolpadSupport) {
                return new j.m.a.f.c();
            }
        }
        return null;
    }
    /**
     * Maps 1 to j.l.a.f.d and 2 to j.l.a.f.c; any other type gives null.
     */
    public static j.l.a.f.b createProvider(int type) {
        if (type == 1) {
            return new j.l.a.f.d();
        } else if (type == 2) {
            return new j.l.a.f.c();
        }
        return null;
    }

    /**
     * The default methods from here supply fallback behaviour for ListComponent. Refresh and
     * load-more are on, auto-load is off, divider offsets are zero, layout ids are 0, the footer
     * view is null, first and last dividers are drawn, and the divider colour is transparent.
     */
    public static <ViewModel, T> boolean defaultCanRefresh(ListComponent<? extends ViewModel, T> component) {
        return true;
    }

    public static <ViewModel, T> boolean defaultIsAutoLoad(ListComponent<? extends ViewModel, T> component) {
        return false;
    }

    public static <ViewModel, T> boolean defaultCanLoadMore(ListComponent<? extends ViewModel, T> component) {
        return true;
    }

    public static <ViewModel, T> float defaultGetDividerStartOffset(ListComponent<? extends ViewModel, T> component) {
        return 0.0f;
    }

    public static <ViewModel, T> float defaultGetDividerEndOffset(ListComponent<? extends ViewModel, T> component) {
        return 0.0f;
    }

    /**
     * Forwards to loadData with false as the second argument and passes call through unchanged.
     */
    public static <ViewModel, T> void loadPage(ListComponent<? extends ViewModel, T> component, int page, Function1<? super Integer, Unit> call) {
        component.loadData(page, false, call);
    }

    // Default implementation does nothing.
    public static void defaultLoadData(ListComponent component, Function1 call) {
    }

    public static <ViewModel, T> int defaultGetEmptyLayoutId(ListComponent<? extends ViewModel, T> component) {
        return 0;
    }

    public static <ViewModel, T> int defaultGetHeaderLayoutId(ListComponent<? extends ViewModel, T> component) {
        return 0;
    }

    public static <ViewModel, T> int defaultGetFooterLayoutId(ListComponent<? extends ViewModel, T> component) {
        return 0;
    }

    public static <ViewModel, T> View defaultCreateFooterView(ListComponent<? extends ViewModel, T> component, ViewGroup viewGroup) {
        return null;
    }

    public static <ViewModel, T> boolean defaultDrawsLastDivider(ListComponent<? extends ViewModel, T> component) {
        return true;
    }

    public static <ViewModel, T> boolean defaultDrawsFirstDivider(ListComponent<? extends ViewModel, T> component) {
        return true;
    }

    public static <ViewModel, T> int defaultGetDividerColorRes(ListComponent<? extends ViewModel, T> component) {
        return R.color.transparent;
    }

    /**
     * Uses Resources.getSystem() metrics, so the result follows the device's system density and
     * font scale. For example, 16sp at font scale 1.0 and density 2.0 gives 32px.
     */
    public static final float spToPx(int num) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) num, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Scales by screen width over design width in float arithmetic. For example, 10 on a
     * 1080px-wide screen with a 360dp design width gives 30px.
     */
    public static final float toScreenPx(int dp) {
        return (float) dp * AutoSizeConfig.getInstance().getScreenWidth() / AutoSizeConfig.getInstance().getDesignWidthInDp();
    }
    /**
     * Inflates the empty-state layout without attaching it, then sets a 16sp message size, a
     * colour and a text, and makes the view fill its parent. SyncHeightRunnable gets both views
     * and is posted, so it runs on a later turn of the UI thread.
     */
    public static <ViewModel, T> View defaultCreateEmptyView(ListComponent<? extends ViewModel, T> downloadComponent, ViewGroup parentView) {
        float msgSize = spToPx(16);
        LayoutInflater inflate = LayoutInflater.from(parentView.getContext());
        View contentView = inflate.inflate(R.layout.empty_normal_layout, parentView, false);
        TextView messageView = (TextView) contentView.findViewById(R.id.tv_empty_msg);
        // msgSize is already in pixels, so the unit must be COMPLEX_UNIT_PX to avoid converting it
        // a second time.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,msgSize);
        Application application = Utils.getApp();
        messageView.setTextColor(ContextCompat.getColor(application, R.color.text_color_2));
        messageView.setText("暂无数据");
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.post(new SyncHeightRunnable(contentView, parentView));
        return contentView;
    }

    public static final String getStringRes(int what) {
        return ActivityStack.getContext().getString(what);
    }

    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    // Returns true when the same view was clicked again within the given interval.
    public static boolean isFastClick(View view, long interval) {
        // A fast click returns without updating the stored time, so repeated taps are measured
        // from the last accepted click. With interval 500, taps on one view at 0, 300 and 600 ms
        // give false, true, false.
        int id = view.getId();
        long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - lastClickTime) < interval && id == lastClickId) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        lastClickId = id;
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    public static final void notifyAdapter(RecyclerView.Adapter<?> adapter, boolean hasNetwork) {
        if (adapter == null) {
            return;
        }
        // Only BaseStatusBindingAdapter uses the hasNetwork flag. Other adapters always get a full
        // notifyDataSetChanged.
        if (adapter instanceof BaseStatusBindingAdapter) {
            ((BaseStatusBindingAdapter) adapter).updateStatus(hasNetwork);
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With isClear true, a null or empty newItems leaves the list empty; with false, the list is
     * only appended to.
     */
    public static final <T> void replaceAllItems(ArrayList<T> list, List<? extends T> newItems, boolean isClear) {
        if (isClear) {
            list.clear();
        }
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        list.addAll(newItems);
    }

    /**
     * pop on an empty LinkedList throws NoSuchElementException, so the empty case is checked
     * first.
     */
    public static final <T> T popOrNull(LinkedList<T> list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.pop();
    }

    public static final <T> void setOrPostValue(MutableLiveData<T> liveData, T value) {
        // Uses setValue on the main thread and postValue on every other thread.
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            liveData.setValue(value);
        } else {
            // postValue delivers later on the main thread, and if several posts arrive before
            // delivery only the last value is dispatched.
            liveData.postValue(value);
        }
    }

    /**
     * Builds a DividerItemDecoration with the colour resolved from a resource id, and sizes and
     * offsets cut to int, so 1.5f becomes 1. Each call adds a further decoration to the
     * RecyclerView rather than replacing one.
     */
    public static final void addDivider(RecyclerView recyclerView, float dividerSize, int color, boolean drawDividerFirst, boolean drawDividerLast, float startOffset, float endOffset) {
        Context context = recyclerView.getContext();
        Color.parseColor("#bdbdbd");
        Context context2 = recyclerView.getContext();
        int dividerColor = ContextCompat.getColor(context2, color);
        DividerItemDecoration divider = new DividerItemDecoration();
        divider.context = context;
        divider.color = dividerColor;
        divider.dividerSize = (int) dividerSize;
        divider.startOffset = (int) startOffset;
        divider.endOffset = (int) endOffset;
        divider.drawFirst = drawDividerFirst;
        divider.drawLast = drawDividerLast;
        recyclerView.addItemDecoration(divider);
    }

    public static void addDividerDefault(RecyclerView recyclerView, float dividerSize, int color, boolean drawDividerFirst, boolean drawDividerLast, float startOffset, float endOffset, int mask) {
        // Bits 2, 4, 8, 16 and 32 select defaults for color (transparent), drawDividerFirst,
        // drawDividerLast, startOffset and endOffset; dividerSize has no default. For example,
        // mask 6 gives a transparent colour and no first divider.
        addDivider(recyclerView, dividerSize, (mask & 2) != 0 ? R.color.transparent : color, (mask & 4) != 0 ? false : drawDividerFirst, (mask & 8) != 0 ? false : drawDividerLast, (mask & 16) != 0 ? 0.0f : startOffset, (mask & 32) != 0 ? 0.0f : endOffset);
    }

    /**
     * Shows dividers only between children. size sets the dimension along the layout's
     * orientation, and the other dimension is -1, so a horizontal layout with size 2 gets width 2
     * and height -1. Bits 2, 4 and 8 select a transparent colour and zero start and end padding.
     */
    public static void setDividerDefault(LinearLayoutCompat compat, float size, int color, float startPadding, float endPadding, int mask) {
        int colorRes = (mask & 2) != 0 ? R.color.transparent : color;
        float start = (mask & 4) != 0 ? 0.0f : startPadding;
        float end = (mask & 8) != 0 ? 0.0f : endPadding;
        compat.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        float dividerHeight = compat.getOrientation() == LinearLayoutCompat.HORIZONTAL ? -1.0f : size;
        float dividerWidth = compat.getOrientation() == LinearLayoutCompat.HORIZONTAL ? size : -1.0f;
        int dividerColor = ContextCompat.getColor(Utils.getApp(), colorRes);
        compat.setDividerDrawable(new InsetSizedDrawable(start, end, dividerHeight, dividerWidth, dividerColor));
    }

    /**
     * Rounds half-up to decimalPlaces through a BigDecimal built from the double's decimal text,
     * so that text is rounded rather than the binary value. For example, 2.675 with 2 places gives
     * "2.68". Null is treated as 0.0, giving "0.00" for 2 places.
     */
    public static final String formatDouble(Double d, int decimalPlaces) {
        if (d == null) {
            d = 0.0d;
        }
        BigDecimal b2 = new BigDecimal(String.valueOf(d.doubleValue()));
        String bigDecimal = b2.divide(new BigDecimal("1"), decimalPlaces, RoundingMode.HALF_UP).toString();
        return bigDecimal;
    }

    /**
     * Closes both the load-more and refresh states, so one call ends whichever pull is active.
     */
    public static final void finishRefreshDelay(SmartRefreshLayout refreshLayout) {
        // Both wait out what is left of 300 ms since the refresh opened.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Clears the view, lets block fill a SpannableBuilder, then appends each collected span in
     * order. LinkMovementMethod is set so that clickable spans respond to taps.
     */
    public static final void setSpannableText(TextView textView, Function1<? super SpannableBuilder, Unit> block) {
        textView.setText("");
        SpannableBuilder builder = new SpannableBuilder();
        block.invoke(builder);
        Iterator<SpannableString> it = builder.spans.iterator();
        while (it.hasNext()) {
            textView.append(it.next());
        }
        textView.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * For example, value 0b0101 with index 1 and isSet true gives 0b0111, and with index 0 and
     * isSet false gives 0b0100. Indexes above 7 fall outside the byte and leave it unchanged after
     * the cast.
     */
    public static final byte setBit(byte value, int index, boolean isSet) {
        int mask = 1 << index;
        return isSet ? (byte) (value | mask) : (byte) (value & (~mask));
    }

    /**
     * Indexes 0 to 7 address the byte's bits; value is sign-extended to int before the test.
     */
    public static final boolean getBit(byte value, int index) {
        return (value & (1 << index)) != 0;
    }
    /**
     * GONE frees the view's layout space, while setVisibleOrInvisible below keeps it with
     * INVISIBLE; both ignore a null view.
     */
    public static final void setVisibleOrGone(View v, boolean isVisible) {
        if (v == null) {
            return;
        }
        v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final void setVisibleOrInvisible(View v, boolean isVisible) {
        if (v == null) {
            return;
        }
        v.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * Each call hands a fresh LongRef to DebouncedClickListener, so whatever it keeps is per
     * listener, unlike the shared fields used by isFastClick.
     */
    public static final void setOnSingleClick(View view, long interval, Function1<? super View, Unit> block) {
        Ref.LongRef timestampHolder = new Ref.LongRef();
        view.setOnClickListener(new DebouncedClickListener(timestampHolder, interval, block));
    }

    /**
     * Bit 1 drops onUpdate. appMarker must be a DeductionBoxManager, or the cast throws
     * ClassCastException.
     */
    public static void loadDeductionsDefault(AppMarker appMarker, Function0 onUpdate, int mask, Object obj) {
        if ((mask & 1) != 0) {
            onUpdate = null;
        }
        ((DeductionBoxManager) appMarker).load(onUpdate);
    }

    /**
     * Bit 1 forces clearViews to true. bubbleListener must be a HomeBubbleView, or the cast throws
     * ClassCastException.
     */
    public static void clearBubblesDefault(BubbleListener bubbleListener, boolean clearViews, int mask, Object obj) {
        if ((mask & 1) != 0) {
            clearViews = true;
        }
        ((HomeBubbleView) bubbleListener).clearBubbles(clearViews);
    }


    /**
     * Bit 2 drops the configuration block. Bit 1 is not checked, so url is always passed as given.
     */
    public static void loadImageDefault(ImageView imageView, String url, Function1 block, int mask) {
        if ((mask & 2) != 0) {
            block = null;
        }
        loadImage(imageView, url, block);
    }

    public static final void loadImage(ImageView imageView, String url, Function1<? super FadeImageBuilder, Unit> block) {
        // Paths starting with "/" are loaded as local files
        if (Intrinsics.areEqual(url == null ? null : Boolean.valueOf(url.startsWith("/")), Boolean.TRUE)) {
            RequestBuilder<Drawable> request = Glide.with(imageView).load(new File(url));
            if (block != null) {
                block.invoke(new FadeImageBuilder(request));
            }
            request.into(imageView);
            return;
        }
        // A null url reaches this remote branch and is passed to Glide as it is. The block can
        // adjust the request through FadeImageBuilder before into() starts the load.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (block != null) {
            block.invoke(new FadeImageBuilder(request));
        }
        request.into(imageView);
    }

    public static WatchLinker linkWatchDefault(View view, int type, Function1 block, int mask) {
        if ((mask & 1) != 0) {
            type = 2;
        }
        // block is invoked without a null check, so every caller must supply one.
        WatchLinker linker = new WatchLinker(view, type);
        // The block configures the linker before it is returned. Bit 1 of mask makes the default
        // argument 2.
        block.invoke(linker);
        return linker;
    }

    /**
     * A null message is ignored; ToastUtils shows the rest as a short-duration toast.
     */
    public static final void showToast(String message) {
        if (message != null) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Wraps each value in a one-element list, so {a=1} becomes {a=[1]}.
     */
    public static Map<String, List<String>> toMultiMap(Map<String, String> map) {
        HashMap<String, List<String>> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            ArrayList<String> values = new ArrayList<>(1);
            values.add(entry.getValue());
            result.put(entry.getKey(), values);
        }
        return result;
    }

    /**
     * A '+' decodes to a space under form encoding. Malformed percent sequences throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String urlDecode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    // URL-encodes each space-separated part, writing spaces as %20 and '*' as %2A.
    public static String urlEncode(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                return value;
            }
            StringBuilder builder = new StringBuilder();
            // Splitting with limit -1 keeps empty parts, so leading, trailing and repeated spaces
            // show up as empty strings between the pieces.
            String[] parts = value.split(" ", -1);
            int length = parts.length;
            for (int i = 0; i < length; i++) {
                // Each space becomes one %20, so " a " gives "%20a%20" and "a b*" gives
                // "a%20b%2A". The empty part after a trailing space is skipped, because its %20
                // was already written after the previous part.
                if (i != 0 || !"".equals(parts[i])) {
                    if (length > 1 && i == length - 1 && "".equals(parts[i])) {
                        break;
                    }
                    builder.append(URLEncoder.encode(parts[i], "UTF-8"));
                    if (i == length - 1) {
                        continue;
                    }
                }
                builder.append("%20");
            }
            // URLEncoder leaves '*' unencoded, so it is replaced afterwards.
            return builder.toString().replaceAll("\\*", "%2A");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void addColumn(SQLiteDatabase database, String table, String column, String type) {
        // table, column and type are joined into the SQL unquoted, so they must already form a
        // valid identifier and type clause.
        database.execSQL("alter table " + table + " add " + column + " " + type);
    }

    /**
     * Queries with limit "0", so no rows are read, yet the cursor still reports the table's column
     * names. Any error, such as a missing table, yields false.
     */
    public static boolean hasColumn(SQLiteDatabase database, String table, String column) {
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = database.query(table, null, null, null, null, null, null, "0");
            if (cursor != null && cursor.getColumnIndex(column) != -1) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Counts sqlite_master rows of type table with the trimmed name. A zero count, an empty cursor
     * or any exception yields false.
     */
    public static boolean tableExists(String table, SQLiteDatabase database) {
        Cursor cursor = null;
        boolean exists = true;
        try {
            cursor = database.query("sqlite_master", new String[]{"count(*)"}, "type=? and name=?",
                    new String[]{"table", table.trim()}, null, null, null, null);
            if (!cursor.moveToNext() || cursor.getInt(0) <= 0) {
                exists = false;
            }
        } catch (Exception e) {
            exists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * A null value leaves the object unchanged, whereas JSONObject.put(name, null) would remove
     * the key. Put failures, such as a NaN double, are swallowed.
     */
    public static final JSONObject putIfNotNull(JSONObject object, String name, Object value) {
        if (value != null) {
            try {
                object.put(name, value);
            } catch (Throwable t) {
            }
        }
        return object;
    }

    // Parses "... start-end/total" into {start, end, total}.
    public static long[] parseContentRange(String value) {
        if (isEmpty(value)) {
            return null;
        }
        // Positions come from the last space and the first dash and slash, so "bytes 0-499/1234"
        // gives {0, 499, 1234}. A non-numeric piece, such as a "*" total, throws
        // NumberFormatException.
        int lastSpace = value.lastIndexOf(" ");
        int dash = value.indexOf("-");
        int slash = value.indexOf("/");
        if (lastSpace != -1 && dash != -1 && slash != -1) {
            return new long[]{Long.parseLong(value.substring(lastSpace + 1, dash)),
                    Long.parseLong(value.substring(dash + 1, slash)), Long.parseLong(value.substring(slash + 1))};
        }
        return null;
    }

    /**
     * Returns the directory that holds ua.db, with a trailing separator.
     */
    public static String getDatabaseDir(Context context) {
        return context.getDatabasePath("ua.db").getParent() + File.separator;
    }

    /**
     * Parses the trace file at path into a fresh j.l.a.e.c.d.c through a j.l.a.e.c.d.b callback,
     * which also receives readAll. The result is returned only when fields a and c are positive
     * and b is set; otherwise the three values are logged and null is returned.
     */
    public static j.l.a.e.c.d.c readTargetDump(String path, boolean readAll) {
        if (path == null) {
            k0.h("path:%s", path);
            return null;
        }
        j.l.a.e.c.d.c dumpInfo = new j.l.a.e.c.d.c();
        parseTraceFile(path, new j.l.a.e.c.d.b(dumpInfo, readAll));
        if (dumpInfo.a > 0L && dumpInfo.c > 0L && dumpInfo.b != null) {
            return dumpInfo;
        }
        k0.h("first dump error %s", dumpInfo.a + " " + dumpInfo.c + " " + dumpInfo.b);
        return null;
    }

    // Reads up to three lines; returns null if the stream ends first.
    public static String readFirstLines(BufferedReader reader) throws IOException {
        // Each line keeps a trailing newline, and lines read before an early end of stream are
        // discarded.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 3; i++) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            buffer.append(line + "\n");
        }
        return buffer.toString();
    }

    // Reads lines until the end of the stream or a blank line.
    public static String readUntilBlankLine(BufferedReader reader) throws IOException {
        StringBuffer buffer = new StringBuffer();
        while (true) {
            // A whitespace-only line also ends the block, and that line is consumed.
            String line = reader.readLine();
            if (line == null || line.trim().length() <= 0) {
                return buffer.toString();
            }
            buffer.append(line + "\n");
        }
    }

    // Skips lines until one matches a pattern; returns {pattern, line} or null at the end of the stream.
    public static Object[] readUntilMatch(BufferedReader reader, Pattern... patterns) throws IOException {
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            // Patterns are tried in order against the whole line; lines that match none are
            // consumed and lost.
            for (Pattern pattern : patterns) {
                if (pattern.matcher(line).matches()) {
                    return new Object[]{pattern, line};
                }
            }
        }
    }

    /**
     * Scans a text thread dump process by process. For each header and its following Cmd line it
     * reports pid, time and command to callback.b. Each thread line goes to callback.a with name,
     * tid, the next three lines and the lines up to a blank line. An end line goes to callback.c
     * with its number. Any callback returning false stops the scan, as does a missing header or
     * Cmd line. Exceptions are logged through k0.g, and the reader is closed in every case.
     */
    public static void parseTraceFile(String path, j.l.a.e.c.d.d callback) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        file.lastModified();
        file.length();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            // After splitting a header line on whitespace, the pid is token 2 and the date and
            // time are tokens 4 and 5.
            Pattern headerPattern = Pattern.compile("-{5}\\spid\\s\\d+\\sat\\s\\d+-\\d+-\\d+\\s\\d{2}:\\d{2}:\\d{2}\\s-{5}");
            Pattern endPattern = Pattern.compile("-{5}\\send\\s\\d+\\s-{5}");
            Pattern cmdPattern = Pattern.compile("Cmd\\sline:\\s(\\S+)");
            // Thread lines begin with a quoted name, then an optional "daemon", then prio= and
            // tid= numbers.
            Pattern threadPattern = Pattern.compile("\".+\"\\s(daemon\\s){0,1}prio=\\d+\\stid=\\d+\\s.*");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            processes:
            while (true) {
                Object[] header = readUntilMatch(reader, headerPattern);
                if (header == null) {
                    break;
                }
                String[] parts = header[1].toString().split("\\s");
                long pid = Long.parseLong(parts[2]);
                // The time is parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone.
                long time = format.parse(parts[4] + " " + parts[5]).getTime();
                Object[] cmd = readUntilMatch(reader, cmdPattern);
                if (cmd == null) {
                    break;
                }
                Matcher matcher = cmdPattern.matcher(cmd[1].toString());
                // find() must run before group(1), which would otherwise throw
                // IllegalStateException.
                matcher.find();
                matcher.group(1);
                if (!callback.b(pid, time, matcher.group(1))) {
                    break;
                }
                Object[] line;
                while (true) {
                    // Within a process both thread lines and the end line are sought. End of
                    // stream jumps back to the outer loop, whose header search then also reaches
                    // the end and stops.
                    line = readUntilMatch(reader, threadPattern, endPattern);
                    if (line == null) {
                        continue processes;
                    }
                    // line[0] holds the matching Pattern instance, so an identity comparison tells
                    // which pattern matched.
                    if (line[0] != threadPattern) {
                        break;
                    }
                    String threadLine = line[1].toString();
                    Matcher nameMatcher = Pattern.compile("\".+\"").matcher(threadLine);
                    nameMatcher.find();
                    String quotedName = nameMatcher.group();
                    // Strips the surrounding quotes; the greedy pattern runs to the last quote on
                    // the line.
                    String threadName = quotedName.substring(1, quotedName.length() - 1);
                    threadLine.contains("NATIVE");
                    Matcher tidMatcher = Pattern.compile("tid=\\d+").matcher(threadLine);
                    tidMatcher.find();
                    String tid = tidMatcher.group();
                    // The tid is the digits after '='. The arguments are evaluated left to right,
                    // so readFirstLines consumes its three lines before readUntilBlankLine, and
                    // the next search starts past this thread's block.
                    callback.a(threadName, Integer.parseInt(tid.substring(tid.indexOf("=") + 1)), readFirstLines(reader),
                            readUntilBlankLine(reader));
                }
                // The end line's third token is the number passed to callback.c, so "----- end 123
                // -----" gives 123.
                if (!callback.c(Long.parseLong(line[1].toString().split("\\s")[2]))) {
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, including NumberFormatException or ParseException from a malformed
            // line, ends the scan here.
            k0.g("trace open fail:%s : %s", e.getClass().getName(), "" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    if (!k0.c(e)) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
     * is erased. Callers write "throw sneakyThrow(t)" so the compiler sees a terminating
     * statement, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
