/*
 * Full-screen dialog announcing a cash amount. initView renders an icon plus the amount in
 * tvGetCash and attaches GetCashClickListener to btnAnimate. That listener shares the animating
 * flag and sets it when the Lottie animation starts; the dialog's clickHandler runs only after the
 * animation ends, through GetCashAnimationListener.
 */
package app.box.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.databinding.AnimationBaseBinding;
import app.dialog.BaseDialog;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GetCashDialog extends BaseDialog<AnimationBaseBinding> {
    /**
     * Shown with String.valueOf, so 10 renders as 10.0 and 12.5 as 12.5, with no fixed number of
     * decimals.
     */
    public final double amount;
    /**
     * False until the first accepted button tap; it guards against replaying the animation.
     */
    public boolean animating;

    public GetCashDialog(Context context, double amount) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.amount = amount;
        this.widthRatio = 1.0f;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_cash;
    }

    @Override
    public void initView() {
        TextView textView = getBinding().tvGetCash;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvGetCash");
        final class AmountSpan extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
            public AmountSpan() {
                super(1);
            }

            @Override
            public Unit invoke(SpannableBuilder spannableBuilder) {
                Intrinsics.checkNotNullParameter(spannableBuilder, "$this$initSpan");
                // A 23 by 23 icon, sized with toScreenPx, comes before the amount text drawn at 41
                // sp.
                spannableBuilder.appendImage(R.drawable.icon_deduction_span, CommonUtilsKt.toScreenPx(23), CommonUtilsKt.toScreenPx(23));
                SpannableBuilder.appendSpan$default(spannableBuilder, String.valueOf(GetCashDialog.this.amount), 0, CommonUtilsKt.spToPx(41), false, false, null, 58);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.setSpannableText(textView, new AmountSpan());
        View view = getBinding().btnAnimate;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.btnAnimate");
        Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new GetCashClickListener(lastClick, 450, this));
    }
}
