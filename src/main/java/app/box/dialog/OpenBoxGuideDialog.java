/*
 * Full-screen guide that shows a box cover and an open button. initView makes a root tap dismiss
 * the dialog, loads boxInfo's cover into iconView, and sends button taps to the dialog's
 * clickHandler. Both taps go through 450 ms debounced listeners that hold this dialog.
 */
package app.box.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.BoxInfo;

import app.common.CommonUtilsKt;
import app.databinding.TextImageBinding;
import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenBoxGuideDialog extends BaseDialog<TextImageBinding> {
    /**
     * Required and non-null; its cover is loaded when initView runs.
     */
    public final BoxInfo boxInfo;

    @Override
    public void initView() {
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new OpenBoxRootClickListener(lastClick, 450, this));
        ImageView imageView = getBinding().iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivBoxCover");
        CommonUtilsKt.loadImageDefault(imageView, this.boxInfo.getBoxCover(), null, 2);
        TextView textView = getBinding().btnOpenBox;
        // Kept separate from the root's LongRef, so dismiss taps and open taps are debounced
        // independently.
        Ref.LongRef createHolder = new Ref.LongRef();
        textView.setOnClickListener(new OpenBoxButtonClickListener(createHolder, 450, this));
    }

    public OpenBoxGuideDialog(Context context, BoxInfo boxInfo) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(boxInfo, "boxInfo");
        this.boxInfo = boxInfo;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_open;
    }
}
