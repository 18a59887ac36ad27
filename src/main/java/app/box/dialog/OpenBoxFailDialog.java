/*
 * Open-box failure dialog whose only interaction is the OK button. The button dismisses the dialog
 * through OpenBoxFailClickListener with a 450 ms debounce; no other view gets a listener here.
 */
package app.box.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.databinding.OkButtonBinding;
import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenBoxFailDialog extends BaseDialog<OkButtonBinding> {
    public OpenBoxFailDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_box_fail;
    }

    @Override
    public void initView() {
        TextView textView = getBinding().btnOk;
        // A fresh LongRef, so this button keeps its own debounce state.
        Ref.LongRef createHolder = new Ref.LongRef();
        textView.setOnClickListener(new OpenBoxFailClickListener(createHolder, 450, this));
    }
}
