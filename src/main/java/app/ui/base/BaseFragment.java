/*
 * Provides the shared setup for data-binding fragments. onCreateView inflates the binding, styles
 * the bars, runs the registerEvent, initListener and initData hooks, picks the first page status
 * and calls initView last. When a subclass enables status switching, the fragment registers with a
 * StatusParent host activity, and setStatus toggles that host's root, loading, network error and
 * content views. A retry reloads through loadData. Showing, resuming and user-visible changes are
 * logged and passed down to visible child BaseFragments, and ViewModels come from the host
 * activity's store, so fragments of one activity share them.
 */
package app.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.CommonUtilsKt;
import app.core.common.aop.BackpressureClickAspect;
import app.permission.Timeout;
import app.common.base.status.PageStatus;
import app.common.base.status.StatusChild;
import app.common.base.status.StatusParent;

import com.lorsalin.amazing.box.R;

import com.gyf.immersionbar.ImmersionBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener, StatusChild {

    /**
     * Built once in the static block and read by onClick to reach the reflected onClick method and
     * its Timeout annotation.
     */
    public static JoinPoint.StaticPart doOnClickStaticPart;

    public T mBinding;
    /**
     * Set at the start of onCreateView, so it is null until the view is first created.
     */
    public androidx.fragment.app.FragmentActivity mActivity;

    public ImmersionBar statusBar;
    /**
     * The binding root returned from onCreateView; it is assigned only after every hook except
     * initView has run.
     */
    public View rootView;
    /**
     * 众多条目状态ui切换
     */
    public StatusParent statusHolder;

    static {
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        doOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.ui.base.BaseFragment", "android.view.View", "v", "", "void"), 185);
    }

    public StatusParent getStatusHolder() {
        // The activity is cached only if it implements StatusParent and is not destroyed. Otherwise
        // this returns null and retries on the next call.
        if (statusHolder == null && getActivity() != null && !getActivity().isDestroyed() && getActivity() instanceof StatusParent) {
            statusHolder = (StatusParent) getActivity();
        }
        return statusHolder;
    }

    @Override
    public void onClick(View v) {
        // 织入的防重复点击切面: 点击过快时舍弃
        JoinPoint.StaticPart staticPart = doOnClickStaticPart;
        Object[] args = new Object[]{v};
        if (BackpressureClickAspect.instance == null) {
            // Fails fast with NoAspectBoundException, carrying the recorded init failure, when the
            // aspect singleton was never created.
            throw new NoAspectBoundException("com.pridavio.common.aop.BackpressureClickAspect", BackpressureClickAspect.initFailureCause);
        }
        Object[] argsCopy = new Object[1];
        System.arraycopy(args, 0, argsCopy, 0, 1);
        View clickedView = null;
        for (Object arg : argsCopy) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView != null) {
            Method method = ((MethodSignature) staticPart.getSignature()).getMethod();
            if (method.isAnnotationPresent(Timeout.class)
                    && CommonUtilsKt.isFastClick(clickedView, method.getAnnotation(Timeout.class).value())) {
                Log.d("YClickUtil", "背压舍弃");
            }
        }
    }

    /**
     * viewmodel  获取
     */
    public ViewModelProvider viewModelProvider;

    /**
     * The provider is built once from the host activity's store and default factory and then
     * cached, so each call returns the activity-scoped instance of the class, created on first
     * request. Example: two sibling fragments asking for the same class receive the same object.
     */
    public <P extends ViewModel> P getViewModel(Class viewModelClass) {
        ComponentActivity viewModelStoreOwner = getActivity();
        if (viewModelProvider == null)
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), viewModelStoreOwner.getDefaultViewModelProviderFactory());
        return (P) viewModelProvider.get(viewModelClass);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        initParams();
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (statusBar == null) {
            // 取与当前 fragment 绑定的沉浸式栏实例
            statusBar = ImmersionBar.with(this);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.navigationBarColor(R.color.white);
            statusBar.navigationBarDarkIcon(true, 0.2f);
        }
        statusBar.init();

        if (getStatusTargetView() != null) {
            View[] views = new View[]{getStatusTargetView()};
            ImmersionBar.setTitleBar(getActivity(), views);
        }
        // registerEvent sets the binding's lifecycle owner, so an override that skips super leaves
        // bound LiveData without an owner and it stops updating the views.
        registerEvent();
        initListener();
        // initData calls loadData by default and runs before initView, so loading starts before
        // initView has prepared the views.
        initData();
        rootView = mBinding.getRoot();
        PageStatus status = PageStatus.STATUS_SUCCESS;
        // With status enabled the page starts in LOADING and the host gets this fragment as a
        // child; otherwise it starts in SUCCESS.
        if (isStatusEnabled()) {
            if (getStatusHolder() != null) {
                getStatusHolder().addChild(this);
            }
            status = PageStatus.STATUS_LOADING;
        }
        setStatus(status);
        initView();
        return rootView;
    }

    public void initParams() {

    }

    public void initData() {
        // The default only starts loadData, which onRetry also calls, so one override serves both
        // the first load and retries.
        loadData();
    }

    public void loadData() {

    }

    public void registerEvent() {
        //data binding
        mBinding.setLifecycleOwner(this);
    }

    public void initListener() {

    }

    public abstract void initView();

    public abstract int getLayoutId();

    public String getStringArg(String key) {
        // Returns an empty string when there are no arguments or the key is absent.
        return getArguments() != null ? getArguments().getString(key, "") : "";
    }

    public int getIntArg(String key, int defValue) {
        return getArguments() != null ? getArguments().getInt(key, defValue) : defValue;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the addChild in onCreateView, so isStatusEnabled must return the same value at
        // both points or the host keeps a stale child.
        if (isStatusEnabled()) {
            if (getStatusHolder() != null) {
                getStatusHolder().removeChild(this);
            }
        }
    }

    public void goBack() {
        // The fragment must be attached here, since getActivity is null otherwise.
        getActivity().onBackPressed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing is passed down: each child BaseFragment with its user visible hint set gets
        // onHiddenChanged(false), which recurses through nested pages.
        if (!hidden) {
            logPageVisible();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment.getUserVisibleHint() && fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).onHiddenChanged(false);
                    }
                }
            }
        }
        Log.d("测试fragment生命周期", String.format("%s_onHiddenChanged:%s", getClass().getSimpleName(), hidden));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume counts as a real display only when the page is user visible and not hidden, so
        // background tabs that resume with the activity are not logged.
        if (getUserVisibleHint() && !isHidden()) {
            logPageVisible();
            Log.d("测试fragment生命周期", String.format("%s_onResume:userVisible_%s", getClass().getSimpleName(), getUserVisibleHint()));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            logPageVisible();
        }
        Log.d("测试fragment生命周期", String.format("%s_setUserVisibleHint:%s", getClass().getSimpleName(), isVisibleToUser));
    }

    public void logPageVisible() {
        Log.d("测试fragment真实展示周期", getClass().getSimpleName());
    }

    /**
     * 展示 众多条目加载状态切换ui
     */
    public boolean isStatusEnabled() {
        // Subclasses return true to join the host's status UI, and the value must stay the same
        // between creating and destroying the view.
        return false;
    }

    public void setStatus(PageStatus status) {
        // Does nothing without a StatusParent host. Otherwise at most one of the loading, network
        // error and content views is visible, matching status, and any other status hides all
        // three; INVISIBLE keeps their layout space.
        if (getStatusHolder() != null) {
            getStatusHolder().getRootView().setVisibility(isStatusEnabled() ? View.VISIBLE : View.INVISIBLE);
            getStatusHolder().getLoadingView().setVisibility(status == PageStatus.STATUS_LOADING ? View.VISIBLE : View.INVISIBLE);
            getStatusHolder().getNetworkErrorView().setVisibility(status == PageStatus.STATUS_NETWORK_ERROR ? View.VISIBLE : View.INVISIBLE);
            getStatusHolder().getContentView().setVisibility(status == PageStatus.STATUS_SUCCESS ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onRetry() {
        // Retries reuse loadData, the same entry point the first load reaches through initData.
        loadData();
    }

    public View getStatusTargetView() {
        return null;
    }
}
