/*
 * Dialog for an empty-box result that holds no data of its own. initView makes the whole root view
 * a debounced tap target that dismisses the dialog through OpenBoxEmptyClickListener.
 */
package app.box.dialog;

import android.content.Context;
import android.view.View;

import com.lorsalin.amazing.box.R;

import app.databinding.SimpleBinding;
import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenBoxEmptyDialog extends BaseDialog<SimpleBinding> {
    @Override
    public void initView() {
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new OpenBoxEmptyClickListener(lastClick, 450, this));
    }

    /**
     * Throws if context is null, and leaves widthRatio at the BaseDialog value.
     */
    public OpenBoxEmptyDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_box_empty;
    }
}
