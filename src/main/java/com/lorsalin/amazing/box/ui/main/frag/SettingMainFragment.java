/*
 * Settings screen that wires three tappable views to their handlers and watches the account view
 * model's user info. initView attaches the account safety, logout and modify listeners. Each gets
 * its own LongRef, so each control is debounced at 450 ms on its own. The listeners reach back
 * into this fragment for navigation, settingViewModel and clickCount. initListener registers
 * SettingMainUserObserver on userInfo, with this fragment as the lifecycle owner.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;
import android.widget.TextView;

import com.pridavio.common.widget.NavigationView;
import com.lorsalin.amazing.box.R;

import app.databinding.FragSettingMainBaseBinding;
import app.box.ui.ViewModels;
import app.galridor.SettingMainUserObserver;
import app.api.AccountViewModel;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 设置主界面
 */
public final class SettingMainFragment extends BaseFragment<FragSettingMainBaseBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * 修改账号点击记录次数
     */
    public int clickCount;

    // 账号数据
    public final AccountViewModel settingViewModel;
    @Override
    public void initListener() {
        // Passing this fragment as the owner means LiveData drops the observer when the fragment's
        // lifecycle is destroyed, with no manual removal.
        this.settingViewModel.userInfo.observe(this, new SettingMainUserObserver(this));
    }

    @Override
    public View getStatusTargetView() {
        NavigationView navigationView = this.mBinding.navigationView;
        Intrinsics.checkNotNullExpressionValue(navigationView, "mBinding.nvTitle");
        return navigationView;
    }

    public SettingMainFragment() {
        // The view model is taken from ViewModels at construction, so it is already set before any
        // listener or observer reads it.
        this.settingViewModel = ViewModels.getAccountModel();
    }

    @Override
    public void initView() {
        //账号安全点击监听
        final View groupAccountSafe = mBinding.accountSafeGroup;
        Intrinsics.checkNotNullExpressionValue(groupAccountSafe, "mBinding.groupAccountSafe");
        final Ref.LongRef accountSafeHolder = new Ref.LongRef();
        groupAccountSafe.setOnClickListener(new AccountSafeClickListener(accountSafeHolder, 450L,this));


       //注销账号,点击监听

        final TextView btnLogout = this.mBinding.logoutText;
        final Ref.LongRef logOutHolder = new Ref.LongRef();
        btnLogout.setOnClickListener(new LogoutClickListener(logOutHolder, 450L, this));

        //spaceModify 点击监听, 点击次数超过6次后再点击才进入页面
        final View spaceModify = mBinding.spaceModify;
        Intrinsics.checkNotNullExpressionValue(spaceModify, "mBinding.spaceModify");
        final Ref.LongRef modifyHolder = new Ref.LongRef();
        spaceModify.setOnClickListener(new ModifyClickListener(modifyHolder, 450L,this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_setting_main;
    }
}
