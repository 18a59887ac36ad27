/*
 * Keeps two kinds of app-wide state: the light or dark theme, read once from preferences when the
 * class loads, and the image-saving entry point. saveImage$default applies its default mask and
 * wraps a SaveImageTask closure in an AspectJ join point. It then finds a Context among the join
 * point's arguments and checks the permissions named by its @PermissionRequest. When all are
 * granted the stored PermissionDeniedHandler is called at once; otherwise the missing ones are
 * requested from the activity. HashFactoryDir supplies the lazily built save directory.
 */
package app.box.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionDeniedHandler;
import app.permission.PermissionRequest;
import app.permission.PermissionSingletonHolder;
import app.permission.model.PermissionCallback;
import app.permission.model.PermissionConfig;
import app.core.common.util.ActivityStack;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主题管理器，保存应用当前的亮色/暗色主题，
 * 以及处理图片保存相关操作（如保存到设备相册）。
 */
public final class ThemeManager {

    /** 单例实例 */
    public static final ThemeManager INSTANCE = new ThemeManager();

    /**
     * 当前主题，默认为白色主题
     */
    public static Theme currentTheme;

    static {
        // 初始化时从SharedPreferences读取主题设置，默认白色
        String themeName = PrefsHelper.getInstance().prefs.getString("app_theme", Theme.THEME_WHITE.displayName);
        // Any stored value other than the dark display name leaves white; a missing key yields the
        // white name as default, so it also stays white.
        currentTheme = Theme.THEME_WHITE;
        if (Intrinsics.areEqual(themeName, Theme.THEME_DARK.displayName)) {
            currentTheme = Theme.THEME_DARK;
        }
    }

    /**
     * 主题枚举类型
     */
    public enum Theme {
        THEME_DARK("黑夜主题", "night"),
        THEME_WHITE("白色主题", "");

        /**
         * displayName is what the saved app_theme value is compared against, so changing it stops
         * earlier saved values from matching.
         */
        public final String displayName;

        Theme(String displayName, String extra) {
            this.displayName = displayName;
        }
    }

    /**
     * 图片保存相关操作的静态内部类
     */
    public static final class ImageSaver {

        /** AspectJ 织入 saveImage 时使用的连接点静态信息 */
        public static JoinPoint.StaticPart saveImageStaticPart;

        /** 单例实例 */
        public static final ImageSaver INSTANCE;

        /**
         * 惰性加载图片保存目录（外部存储/HashFactory）
         */
        public static final Lazy<File> imageDir;

        static {
            // The file name, method name, declaring type and parameter list describe the advised
            // saveImage$default below, which carries @PermissionRequest; 136 is the source line
            // AspectJ reports for this join point.
            Factory factory = new Factory("GlobalUtils.kt", ImageSaver.class);
            saveImageStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "saveImage$default", "app.box.ui.ThemeManager$ImageSaver",
                            "app.box.ui.ThemeManager$ImageSaver:java.lang.String:java.lang.String:[B:android.graphics.Bitmap:android.content.Context:int",
                            "imageSaver:url:base64:data:bitmap:context:mask", "", "void"), 136);
            INSTANCE = new ImageSaver();
            // imageDir runs HashFactoryDir only on the first getValue() and reuses that File
            // afterwards.
            imageDir = LazyKt.lazy(HashFactoryDir.INSTANCE);
        }

        /**
         * 保存图片（支持多种输入类型），mask 中置位的参数使用默认值
         *
         * @param imageSaver 实例
         * @param url        图片网络地址
         * @param base64     base64编码字符串
         * @param data       图片二进制数据
         * @param bitmap     图片Bitmap对象（未使用）
         * @param context    上下文（未使用）
         * @param mask       默认参数标记
         */
        @PermissionRequest(request = {Manifest.permission.WRITE_EXTERNAL_STORAGE})
        public static /* synthetic */ void saveImage$default(ImageSaver imageSaver, String url, String base64, byte[] data, Bitmap bitmap, Context context, int mask) {
            // Set mask bits replace arguments with defaults: 1 url, 2 base64, 4 data. Example:
            // mask 30 from SaveImageRunnable sets bits 2, 4, 8 and 16, so base64 and data become
            // null and url stays; bit 8 is not tested, and the bitmap slot is null in both arrays
            // below.
            if ((mask & 1) != 0) url = null;
            if ((mask & 2) != 0) base64 = null;
            if ((mask & 4) != 0) data = null;
            Context appContext;
            // The context comes from ActivityStack only when bit 16 is set; otherwise appContext
            // stays null, the Context search below finds nothing, and the method ends with no
            // permission check or save.
            if ((mask & 16) != 0) {
                appContext = ActivityStack.getContext();
            } else {
                appContext = null;
            }
            Objects.requireNonNull(imageSaver);
            JoinPoint.StaticPart staticPart = saveImageStaticPart;
            Object[] joinPointArgs = new Object[]{url, base64, data, null, appContext};

            // AOP拦截器执行
            JoinPoint enclosingJoinPoint = Factory.makeJP(staticPart, imageSaver, imageSaver, joinPointArgs);
            PermissionSingletonHolder permissionSingletonHolder = PermissionSingletonHolder.instance;
            // If the aspect singleton failed to initialise, its stored error becomes the cause of
            // NoAspectBoundException.
            if (permissionSingletonHolder == null) {
                throw new NoAspectBoundException("com.pridavio.common.aop.PermissionProxyAspect", PermissionSingletonHolder.initError);
            }
            // Same values as joinPointArgs with the saver first and the join point last, the
            // indices SaveImageTask reads.
            Object[] args = {imageSaver, url, base64, data, null, appContext, enclosingJoinPoint};
            SaveImageTask aroundClosure = new SaveImageTask(args);
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) args[6];
            // Attaching the closure means proceeding this join point runs SaveImageTask.run;
            // nothing here saves directly.
            joinPoint.set$AroundClosure(aroundClosure);

            // 获取Context上下文
            Object[] array = joinPoint.getArgs();
            Context targetContext = null;
            int length = array.length;
            int index = 0;
            // Stops at the first Context, View or Fragment, taking a View's or Fragment's own
            // context; with mask 30 the match is appContext at index 4.
            while (true) {
                if (index >= length) {
                    break;
                }
                Object item = array[index];
                if (item instanceof Context) {
                    targetContext = (Context) item;
                    break;
                } else if (item instanceof View) {
                    targetContext = ((View) item).getContext();
                    break;
                } else if (item instanceof Fragment) {
                    targetContext = ((Fragment) item).getContext();
                    break;
                } else {
                    index++;
                }
            }
            // When no context was found or its activity is finishing, nothing more happens.
            if (targetContext != null && (!((FragmentActivity) targetContext).isFinishing())) {
                Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
                if (method.isAnnotationPresent(PermissionRequest.class)) {
                    PermissionRequest annotation = method.getAnnotation(PermissionRequest.class);
                    // PermissionConfig is one shared instance created on first use; each call
                    // overwrites its context, denied list and callback.
                    if (PermissionConfig.instance == null) {
                        PermissionConfig.instance = new PermissionConfig();
                    }
                    PermissionConfig instance = PermissionConfig.instance;
                    instance.context = targetContext;
                    String[] request = annotation.request();
                    // Clearing first drops names left from an earlier call; the loop then adds
                    // each requested permission not yet granted, in annotation order.
                    instance.deniedNames.clear();
                    for (String item : request) {
                        int checkSelfPermission = ContextCompat.checkSelfPermission(instance.context, item);
                        boolean granted = checkSelfPermission == PackageManager.PERMISSION_GRANTED;
                        if (!granted) {
                            instance.deniedNames.add(item);
                        }
                    }
                    instance.callback = new PermissionDeniedHandler(permissionSingletonHolder, joinPoint, annotation);
                    try {
                        // Missing permissions are requested with request code 10000 through the
                        // context cast to Activity; the callback stays stored in PermissionConfig.
                        if (instance.deniedNames.size() != 0) {
                            ArrayList<String> deniedList = instance.deniedNames;
                            ActivityCompat.requestPermissions((Activity) instance.context, (String[]) deniedList.toArray(new String[deniedList.size()]), 10000);
                        } else {
                            // With all granted, the callback runs at once with a null result and
                            // is cleared so this config cannot fire it again.
                            PermissionCallback permissionCallback = instance.callback;
                            if (permissionCallback != null) {
                                permissionCallback.onResult(null);
                                instance.callback = null;
                            }
                        }
                    } catch (Throwable th) {
                        // Failures while requesting or in the callback are logged under 请求权限 and
                        // not rethrown.
                        Log.d("请求权限", th.toString());
                    }
                }
            }
        }
    }

    /**
     * 获取图片保存目录的惰性委托对象
     */
    public static final class HashFactoryDir extends Lambda<File> implements Function0<File> {
        public static final HashFactoryDir INSTANCE = new HashFactoryDir();

        /**
         * Builds the File for a directory under the external storage root without creating it;
         * SaveImageTask calls mkdirs when it is missing.
         */
        @Override
        public File invoke() {
            // 返回外部存储下的HashFactory目录
            return new File(Environment.getExternalStorageDirectory(), "HashFactory");
        }

        public HashFactoryDir() {
            super(0);
        }
    }
}
