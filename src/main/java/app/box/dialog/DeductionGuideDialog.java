/*
 * Guide dialog for a deduction box. initView writes the deduction total into tvDeductionNum as a
 * large span, then wires two debounced taps: the open image passes itself to the dialog's
 * clickHandler, and the root view dismisses the dialog. Each listener holds the dialog and its own
 * Ref.LongRef of the last accepted tap time.
 */
package app.box.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import app.common.CommonUtilsKt;
import app.databinding.DialogGuideDeductionBaseBinding;
import app.dialog.BaseDialog;
import app.ui.helper.SpannableBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DeductionGuideDialog extends BaseDialog<DialogGuideDeductionBaseBinding> {
    public final DeductionBoxInfo deductionInfo;

    /**
     * Throws if context or info is null. widthRatio is set to 0.845f, narrower than the 1.0f used
     * by GetCashDialog and OpenBoxDialog.
     */
    public DeductionGuideDialog(Context context, DeductionBoxInfo deductionBoxInfo) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deductionBoxInfo, "info");
        this.deductionInfo = deductionBoxInfo;
        this.widthRatio = 0.845f;
    }

    @Override
    public void initView() {
        TextView textView = getBinding().tvDeductionNum;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvDeductionNum");
        final class DeductionSpan extends Lambda<Unit> implements Function1<SpannableBuilder, Unit> {
            public DeductionSpan() {
                super(1);
            }

            @Override
            public Unit invoke(SpannableBuilder spannableBuilder) {
                Intrinsics.checkNotNullParameter(spannableBuilder, "$this$initSpan");
                // The total goes through formatDouble with 2 and is drawn at 41 sp converted to
                // pixels.
                SpannableBuilder.appendSpan$default(spannableBuilder, CommonUtilsKt.formatDouble(DeductionGuideDialog.this.deductionInfo.getDeductionTotal(), 2), 0, CommonUtilsKt.spToPx(41), false, false, null, 58);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.setSpannableText(textView, new DeductionSpan());
        View view = getBinding().ivOpenDeduction;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.ivOpenDeduction");
        // Separate LongRefs give the image and the root independent 450 ms windows, so a tap on
        // one never suppresses the next tap on the other.
        Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new DeductionOpenClickListener(lastClick, 450, this));
        View rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "mBinding.root");
        Ref.LongRef rootLastClick = new Ref.LongRef();
        rootView.setOnClickListener(new DeductionRootClickListener(rootLastClick, 450, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_deduction;
    }
}
