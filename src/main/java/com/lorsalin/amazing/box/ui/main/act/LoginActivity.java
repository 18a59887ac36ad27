/*
 * Builds the phone-and-code login screen. initView styles the views, sets up the SMS countdown and
 * the protocol checkbox, and gives each button its own throttled click listener. The login
 * button's state is driven by a WatchLinker over the code field, the phone field and the
 * checkbox's selected state. That same linker goes to the checkbox listener so it can re-check
 * after each toggle. Login, binding and visitor login all go through the shared account view
 * model, and the countdown is cancelled in finish.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.lorsalin.amazing.box.R;
import app.databinding.LoginLayoutBinding;
import app.box.ui.ButtonStyler;
import app.box.ui.SmsCodeTimer;
import app.box.ui.ViewModels;
import app.api.AccountViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.common.CommonUtilsKt;
import app.ui.base.BaseActivity;
import app.ui.style.DrawableFactory;
import app.watch.WatchLinker;
import app.ui.callbacks.ViewSelectedPredicate;

public final class LoginActivity extends BaseActivity<LoginLayoutBinding> {

    /**
     * Shared account model from ViewModels; the request builders, callbacks and click listeners of
     * this screen all reach it through this field.
     */
    public final AccountViewModel viewModel = ViewModels.getAccountModel();
    /**
     * Counts down 60 s in 1 s steps on the get-code button; it is created in initView, started by
     * SendCodeClickListener after a code request and cancelled in finish.
     */
    public SmsCodeTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void initView() {
        // Colour for the two tappable protocol titles built by ProtocolSpanInit.
        @ColorInt int protocolColor = ContextCompat.getColor(this, R.color.app_bg_color);
        /*倒计时工具类初始化*/
        countDownTimer = new SmsCodeTimer(60000L, 1000L,
                mBinding.tvGetCode);
        /*用户协议文本*/
        TextView tvProtocol = mBinding.tvProtocol;
        CommonUtilsKt.setSpannableText(tvProtocol, new ProtocolSpanInit(protocolColor, this));
        /*用户协议勾选添加状态*/
        ImageView ivProtocol = mBinding.ivProtocol;
        // Unselected look of the checkbox, a rounded outline drawable built from line_color; the
        // selected look is the layer_protocol_check resource.
        Drawable enableDrawable = DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance,
                0, CommonUtilsKt.toScreenPx(3),
                R.color.line_color, CommonUtilsKt.toScreenPx(1), 1);
        Drawable selectDrawable = ContextCompat.getDrawable(this, R.drawable.layer_protocol_check);
        // Fails fast with a NullPointerException if the selected-state resource cannot be loaded,
        // rather than building a selector with a missing state.
        Objects.requireNonNull(selectDrawable);
        // The selector switches between the two drawables on the view's selected state, which
        // ProtocolCheckClickListener toggles on each accepted tap.
        Drawable selector = DrawableFactory.instance.createStateDrawable(enableDrawable, selectDrawable,
                DrawableFactory.StateKind.SELECT);
        ivProtocol.setImageDrawable(selector);
        /*UI样式*/
        ButtonStyler buttonStyler = ButtonStyler.INSTANCE;
        TextView btnLogin = mBinding.btnLogin;
        ButtonStyler.applyButtonStyle(buttonStyler, btnLogin, 5, null, false, null, 28);
        TextView tvGetCode = mBinding.tvGetCode;
        ButtonStyler.applyButtonStyle(buttonStyler, tvGetCode, 20, null, true, null, 20);
        /*获取验证码按钮*/
        final Ref.LongRef holder = new Ref.LongRef();
        // Each clickable view gets its own LongRef holder, so one button's tap window never blocks
        // another.
        tvGetCode.setOnClickListener(new SendCodeClickListener(holder, 450L, this));
        /*登录按钮可用性管理*/
        final class InputWatcherInit extends Lambda<Unit> implements Function1<WatchLinker, Unit> {

            InputWatcherInit() {
                super(1);
            }

            @Override
            public Unit invoke(WatchLinker watchLinker) {
                EditText etCode = mBinding.etCode;
                WatchLinker.attach$default(watchLinker, etCode, 1, null, 4);
                EditText etPhone = mBinding.etPhone;
                WatchLinker.attach$default(watchLinker, etPhone, 11, null, 4);
                ImageView protocolView = mBinding.ivProtocol;
                WatchLinker.attach$default(watchLinker, protocolView, 0, ViewSelectedPredicate.INSTANCE, 2);
                return Unit.INSTANCE;
            }
        }
        // The linker is bound to btnLogin and kept in a local so the checkbox listener below can
        // re-evaluate it.
        WatchLinker watchLinker = CommonUtilsKt.linkWatchDefault(btnLogin, 0, new InputWatcherInit(), 1);
        /*用户协议勾选添加*/
        final Ref.LongRef checkTime = new Ref.LongRef();
        // The checkbox listener gets the linker because it follows each selection toggle with an
        // explicit validity re-check.
        ivProtocol.setOnClickListener(new ProtocolCheckClickListener(checkTime, 450L, watchLinker));
        /*游客登录按钮*/
        final TextView btnVisitorLogin = mBinding.btnVisitorLogin;
        final Ref.LongRef visitorTime = new Ref.LongRef();
        // Visitor login reads neither the phone nor the code field.
        btnVisitorLogin.setOnClickListener(new VisitorLoginClickListener(visitorTime, 450L, this));
        /*登录按钮*/
        final TextView loginButton = mBinding.btnLogin;
        final Ref.LongRef loginTime = new Ref.LongRef();
        // One button serves both login and phone binding; LoginClickListener chooses between them
        // from the screen's "type" param.
        loginButton.setOnClickListener(new LoginClickListener(loginTime, 450L, this));
    }

    @Override
    public void finish() {
        super.finish();
        // The null check covers a finish before initView has created the timer; cancelling stops
        // further ticks on the get-code button after the screen closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
