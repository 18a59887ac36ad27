/*
 * Hosts the home screen: three tab fragments share one container, and showFragment shows one at a
 * time. onCreate decides, before super.onCreate, whether the tabs must be created or were restored
 * by the fragment manager. initView then either builds and adds them or looks them up by tag.
 * initView also launches a deduction-list coroutine whose action gets two callbacks, one opening a
 * box detail page and one scrolling the box tab to a box. initData loads user info and the app
 * config, and exiting needs a second back press within 2 s.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.api.ApiManagerKt;
import app.databinding.MainBinding;
import app.databinding.MainBoxBinding;
import app.box.ui.DeductionBoxManager;
import app.box.ui.DeductionListAction;
import app.box.ui.ViewModels;
import app.api.AccountViewModel;
import app.api.AppConfigRequest;
import app.api.DeductionListCoroutine;
import app.api.DeductionViewModel;
import app.api.GlobalViewModel;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;
import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;
import app.galridor.MineFragment;
import app.ui.callbacks.AppExitHelper;
import app.ui.callbacks.BundleIdNameWriter;
import app.ui.callbacks.MainNavItemSelectedListener;
import app.ui.helper.AsyncUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public final class MainActivity extends BaseActivity<MainBinding> {

    /**
     * Shared account model; initData reloads user info through it.
     */
    public final AccountViewModel viewModel = ViewModels.getAccountModel();
    /**
     * Global model taken from ViewModels.globalModel and used for the app config request in
     * initData.
     */
    public final GlobalViewModel globalModel = (GlobalViewModel) ViewModels.globalModel.getValue();
    /**
     * 首页各个 Fragment
     */
    public BaseFragment<?>[] fragments;
    /**
     * 如果是重载, 则不重新初始化 {@link Fragment}
     */
    public boolean needsFragmentInit;
    /**
     * 上一次 {@link #onBackPressed} 的时间戳
     */
    public long lastBackPressTime = -1;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Checked only on a fresh start; with saved state the flag stays false and initView takes
        // the restore path, and a fresh start that already finds the "box" tag also leaves it
        // false.
        if (savedInstanceState == null) {
            /*Fragment 容器没有重新创建时需要添加 Fragment*/
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("box");
            needsFragmentInit = fragment == null;
        }
        // The flag is set before super.onCreate so it is ready for anything that call runs.
        super.onCreate(savedInstanceState);
    }

    /**
     * 添加首页 Fragment 并初始化底部导航
     */
    @Override
    public void initView() {
        if (!needsFragmentInit) {
            /*重载时不需要初始化: the restored tabs are found by their tags*/
            FragmentManager manager = getSupportFragmentManager();
            // Order must match the created array (0 box, 1 mall, 2 me) because showFragment
            // indexes it; no tab is re-shown on this path and mSelectedFragment keeps its default
            // of 0.
            fragments = new BaseFragment[]{
                    (BaseFragment<?>) manager.findFragmentByTag("box"),
                    (BaseFragment<?>) manager.findFragmentByTag("mall"),
                    (BaseFragment<?>) manager.findFragmentByTag("me")
            };
        } else {
            /*初始化Fragment*/
            fragments = new BaseFragment[]{
                    new MainBoxFragment(),
                    new GalriDorFragment(),
                    new MineFragment()
            };
            // All three tabs are added in one transaction; showFragment then hides the two that
            // should not show.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // These tags must match the lookups by "box" in onCreate and in BoxSelectCall.
            transaction.add(R.id.group_home_container, fragments[0], "box");
            transaction.add(R.id.group_home_container, fragments[1], "mall");
            transaction.add(R.id.group_home_container, fragments[2], "me");
            transaction.commit();
            /*初始化默认界面*/
            showFragment(0);
        }
        // Passing null removes the tint so the nav icons keep their own colours.
        mBinding.bottomNavigation.setItemIconTintList(null);
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(new MainNavItemSelectedListener(this));
        final class BoxDetailOpenCall extends Lambda<Unit>
                implements Function2<Integer, String, Unit> {

            BoxDetailOpenCall() {
                super(2);
            }

            @Override
            public Unit invoke(@Nullable Integer id, String idName) {
                // A null id opens nothing; otherwise NavActivity starts with the id and its name
                // written into the bundle.
                if (id != null) {
                    NavActivity.Companion.start$default(NavActivity.Companion, MainActivity.this,
                            6, null, new BundleIdNameWriter(id, idName), 4);
                }
                return Unit.INSTANCE;
            }
        }
        final BoxDetailOpenCall call = new BoxDetailOpenCall();
        final class BoxSelectCall extends Lambda<Unit>
                implements Function1<Integer, Unit> {

            BoxSelectCall() {
                super(1);
            }

            @Override
            public Unit invoke(@Nullable Integer index) {
                Fragment fragment = MainActivity.this.getSupportFragmentManager().findFragmentByTag("box");
                // Does nothing unless the box tab exists, is added and is a MainBoxFragment, so a
                // call that arrives before the tab is attached is dropped.
                if (fragment != null && fragment.isAdded() && fragment instanceof MainBoxFragment) {
                    MainBoxFragment boxFragment = (MainBoxFragment) fragment;
                    // A null index selects box id 0; the id is stored on the fragment, then mapped
                    // to its list position for the scroll.
                    int selectedId = index == null ? 0 : index;
                    boxFragment.selectedBoxId = selectedId;
                    MainBoxBinding binding = boxFragment.mBinding;
                    binding.rvBoxes.scrollToPosition(boxFragment.findBoxPosition(selectedId));
                }
                return Unit.INSTANCE;
            }
        }
        final BoxSelectCall selectCall = new BoxSelectCall();
        DeductionViewModel deductionModel = DeductionBoxManager.repository;
        // The action gets both callbacks and this activity; the coroutine runs in the deduction
        // model's viewModelScope, so its lifetime follows that view model, not this activity.
        DeductionListAction action = new DeductionListAction(selectCall, this, call);
        AsyncUtils.launchScope(ViewModelKt.getViewModelScope(deductionModel), new DeductionListCoroutine(deductionModel, action));
    }

    /**
     * 切换显示的 Fragment
     */
    public final void showFragment(int which) {
        // which must be 0, 1 or 2; each call hides every tab and shows the chosen one in a single
        // transaction, leaving one visible.
        mSelectedFragment = which;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment<?> fragment : fragments) {
            /*先隐藏全部*/
            transaction.hide(fragment);
        }
        transaction.show(fragments[which]);
        transaction.commit();
    }

    /**
     * 当前选中的 Fragment 位置
     */
    public int mSelectedFragment;

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastBackPressTime starts at -1, so the first press always shows the toast; e.g. a press
        // at 10000 ms shows it, a press at 11500 ms exits, while one at 12500 ms shows it again
        // and restarts the window.
        if (currentTimeMillis - lastBackPressTime > 2000L) {
            ToastUtils.showLong("再按一次退出程序");
            lastBackPressTime = currentTimeMillis;
        } else {
            AppExitHelper.exitApp();
        }
    }

    @Override
    public void initData() {
        // Passes no callback, unlike the login screen's calls to loadUserInfo.
        viewModel.loadUserInfo(null);
        GlobalViewModel mGlobalModel = globalModel;
        ApiManagerKt.Api(mGlobalModel, new AppConfigRequest(mGlobalModel));
    }
}
