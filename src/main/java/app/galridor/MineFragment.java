/*
 * Shows the user-centre screen. initView rounds the corners of three background areas, and
 * initListener subscribes to the account model's userInfo. logPageVisible fills in the avatar, the
 * summed deduction of all boxes, the goods count and the login state each time the page is
 * reported visible. onMenuClick maps a menu row to a destination activity, and registerEvent hands
 * this fragment to the binding.
 */
package app.galridor;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.AccountViewModel;
import app.box.ui.DeductionBoxManager;
import app.box.ui.ViewModels;
import app.common.CommonUtilsKt;
import app.core.common.util.AppInfo;
import app.databinding.UserCenterBinding;
import app.ui.base.BaseFragment;
import app.ui.style.DrawableFactory;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;
import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.base.FragmentContainerActivity;
import com.lorsalin.amazing.box.ui.base.NavActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetTextI18n")
public final class MineFragment extends BaseFragment<UserCenterBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The account model is fetched once, when the fragment is constructed, and is read by both the
     * observer and logPageVisible.
     */
    public final AccountViewModel userStore = ViewModels.getAccountModel();

    @Override // app.ui.base.BaseFragment
    public int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override // app.ui.base.BaseFragment
    public void initListener() {
        // Passing the fragment as LifecycleOwner ties the subscription to its lifecycle, so
        // updates arrive only while the fragment is active.
        this.userStore.userInfo.observe(this, new MyProfileUserObserver(this));
    }

    @Override // app.ui.base.BaseFragment
    public void initView() {
        // One radius is converted once and reused for all three backgrounds, so their corners
        // match.
        float screenPx = CommonUtilsKt.toScreenPx(5);
        this.mBinding.userInfoLayout.setBackground(DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance, R.color.app_bg_color, screenPx, 0, 0.0f, 12));
        // Only the last four values carry the radius, so just half of this background's corners
        // are rounded.
        this.mBinding.productBackground.setBackground(DrawableFactory.instance.createCornerDrawable(R.color.color_white_30, new float[]{0.0f, 0.0f, 0.0f, 0.0f, screenPx, screenPx, screenPx, screenPx}));
        this.mBinding.userMenuLayout.setBackground(DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance, R.color.common_front_color_2, screenPx, 0, 0.0f, 12));
    }

    @Override // app.ui.base.BaseFragment
    public void logPageVisible() {
        super.logPageVisible();
        UserInfo value = this.userStore.userInfo.getValue();
        CharSequence charSequence = value == null ? null : value.getAvatar();
        // The avatar is loaded only when it is non-empty; otherwise the ImageView keeps whatever
        // it already shows.
        if (!(charSequence == null || charSequence.length() == 0)) {
            ImageView imageView = this.mBinding.userPortrait;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivUserPortrait");
            UserInfo user = this.userStore.userInfo.getValue();
            CommonUtilsKt.loadImageDefault(imageView, user == null ? null : user.getAvatar(), null, 2);
        }
        TextView textView = this.mBinding.deductionTotalText;
        double d = 0.0d;
        // The sum covers every box in the list, and an empty list shows 0.00. For example, totals
        // of 1.5 and 2.25 display as 3.75 after the "deduction amount" label.
        for (DeductionBoxInfo deductionBoxInfo : DeductionBoxManager.deductionBoxes) {
            d += deductionBoxInfo.getDeductionTotal();
        }
        textView.setText(Intrinsics.stringPlus("抵扣金：", CommonUtilsKt.formatDouble(Double.valueOf(d), 2)));
        this.mBinding.goodsCountText.setText(Intrinsics.stringPlus("商品数：", Integer.valueOf(AppInfo.goodsCount)));
        TextView textView2 = this.mBinding.nicknameText;
        UserInfo user = this.userStore.userInfo.getValue();
        // Only a user whose phoneLogin is true gets the logged-in text; a null user or false shows
        // the "not logged in yet" message, and areEqual handles the null case.
        textView2.setText(Intrinsics.areEqual(user != null ? Boolean.valueOf(user.getPhoneLogin()) : null, Boolean.TRUE) ? "已登录" : "您还没有登录噢!");
    }

    /**
     * Opens the row of the menu (userMenuLayout) at position: 1 warehouse, 2 coupons, 3 orders,
     * 4 settings, 5 About us.
     */
    public final void onMenuClick(int position) {
        if (position == 5) {
            FragmentContainerActivity.Companion.start$default(FragmentContainerActivity.Companion, getContext(), 103, 0, null, 12);
        } else {
            // Positions 1 to 4 pick graphs 2, 5, 4 and 1. Any position other than 1 to 5 falls
            // outside the array and throws ArrayIndexOutOfBoundsException.
            int[] graphs = {2, 5, 4, 1};
            NavActivity.Companion.start$default(NavActivity.Companion, getContext(), graphs[position - 1], null, null, 12);
        }
    }

    @Override // app.ui.base.BaseFragment
    public void registerEvent() {
        // Gives the binding this fragment as its userFragment variable.
        this.mBinding.setUserFragment(this);
    }
}
