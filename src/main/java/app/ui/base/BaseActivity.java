/*
 * Provides the shared setup for the app's data-binding activities. onCreate locks the screen to
 * portrait, records the activity in ActivityStack, binds the layout and styles the status and
 * navigation bars. It then calls initView, initListener and initData in that order, and onDestroy
 * takes the activity back out of ActivityStack. Activity results are passed on to visible
 * fragments, and permission results are packed into the shared PermissionConfig and handed to its
 * pending callback once. onClick holds the woven fast-click check for clicks routed through this
 * activity.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.common.CommonUtilsKt;
import app.core.common.aop.BackpressureClickAspect;
import app.permission.Timeout;
import app.permission.model.PermissionCallback;
import app.permission.model.PermissionConfig;
import app.permission.model.PermissionEntry;
import app.core.common.util.ActivityStack;

import com.lorsalin.amazing.box.R;

import com.gyf.immersionbar.ImmersionBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built once in the static block and read by onClick to reach the reflected onClick method and
     * its Timeout annotation.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Stays null when getLayoutId returns 0, because onCreate only inflates a binding for a
     * non-zero layout id.
     */
    public T mBinding;

    public Context activityContext;
    /**
     * A subclass that assigns this before super.onCreate keeps its own bar styling, because
     * onCreate only builds the default bar when the field is still null.
     */
    public ImmersionBar statusBar;

    static {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.ui.base.BaseActivity", "android.view.View", "v", "", "void"), 161);
    }

    @Timeout
    @Override
    public void onClick(View v) {
        // 织入的防重复点击切面: 点击过快时舍弃
        JoinPoint.StaticPart staticPart = onClickStaticPart;
        Object[] args = new Object[]{v};
        // Fails fast with NoAspectBoundException, carrying the recorded init failure, when the
        // aspect singleton was never created.
        if (BackpressureClickAspect.instance == null) {
            throw new NoAspectBoundException("com.pridavio.common.aop.BackpressureClickAspect", BackpressureClickAspect.initFailureCause);
        }
        Object[] argsCopy = new Object[1];
        System.arraycopy(args, 0, argsCopy, 0, 1);
        View clickedView = null;
        // Takes the first View argument; the array holds only v, so a null v leaves clickedView
        // null and skips the timing check.
        for (Object arg : argsCopy) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView != null) {
            Method method = ((MethodSignature) staticPart.getSignature()).getMethod();
            // The Timeout value on onClick is passed to isFastClick as the interval for that view,
            // and a click judged too fast is only logged.
            if (method.isAnnotationPresent(Timeout.class)
                    && CommonUtilsKt.isFastClick(clickedView, method.getAnnotation(Timeout.class).value())) {
                Log.d("YClickUtil", "背压舍弃");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 强制竖屏(锁定为竖屏模式), 禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // push puts the activity at the head of the LinkedList, so the newest activity comes
        // first; onDestroy removes it again.
        ActivityStack.activities.push(this);
        activityContext = this;
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        if (statusBar == null) {
            statusBar = ImmersionBar.with(this);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.navigationBarColor(R.color.white);
            statusBar.navigationBarDarkIcon(true, 0.2f);
        }
        // init runs on every create, including when a subclass supplied its own statusBar.
        statusBar.init();

        // Only a subclass that overrides getTopView gets the status bar height offset; the default
        // null skips it.
        if (getTopView() != null) {
            //对指定View进行高度的偏移
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            View[] views = new View[]{getTopView()};
            ImmersionBar.setTitleBar(this, statusBarHeight, views);
        }
        // These hooks run after the binding and bars are ready, so initView can already use
        // mBinding.
        initView();
        initListener();
        initData();
    }

    public View getTopView() {
        return null;
    }

    public abstract void initView();

    public void initListener() {

    }

    public void initData() {

    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        LinkedList<Activity> activities = ActivityStack.activities;
        activities.remove(this);
        activities.size();
    }

    public String getStringParam(String key) {
        // Returns an empty string when there is no intent or the extra is missing or empty, so
        // callers never receive null.
        return (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(key))) ? getIntent().getStringExtra(key) : "";
    }

    public int getIntParam(String key, int defValue) {
        // Falls back to defValue both when there is no intent and when the extra is absent.
        return (getIntent() != null) ? getIntent().getIntExtra(key, defValue) : defValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        // Forwards the result to every attached fragment whose user visible hint is set, which is
        // the Fragment default, so only pages that cleared the hint are skipped.
        for (Fragment fragment : fragments) {
            if (fragment.getUserVisibleHint()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionConfig.instance == null) {
            PermissionConfig.instance = new PermissionConfig();
        }
        PermissionConfig config = PermissionConfig.instance;
        // Any exception thrown in this block, including one from the callback, is swallowed.
        try {
            // Clearing first means the list handed to the callback holds only this request's
            // entries.
            config.results.clear();
            config.deniedNames.clear();
            PermissionCallback callback = config.callback;
            if (callback != null) {
                if (permissions.length > 0) {
                    // Pairs each permission with its grant result up to the shorter of the two
                    // arrays, so a shorter grantResults is never indexed past its end.
                    for (int i = 0; i < permissions.length && i != grantResults.length; i++) {
                        config.results.add(new PermissionEntry(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
                    }
                    config.callback.onResult(config.results);
                } else {
                    // An empty permissions array is reported to the callback as null rather than
                    // as an empty list.
                    callback.onResult(null);
                }
                // Clearing the callback makes it fire once per request; a later result that
                // arrives without a new callback is ignored.
                config.callback = null;
            }
        } catch (Throwable ignored) {
        }
    }
}
