/*
 * Configures a BaseDialog for tips with the dialog_tips layout, a height of toScreenPx(192), and a
 * width ratio chosen in the constructor. initView gives the root and both buttons rounded
 * backgrounds and then hides both buttons; onInit does nothing.
 */
package app.box.dialog;

import android.content.Context;

import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.ui.style.DrawableFactory;
import app.dialog.BaseDialog;
import app.databinding.DialogTipsBaseBinding;

public final class TipsDialog extends BaseDialog<DialogTipsBaseBinding> {
    public TipsDialog(Context context, float widthPercent, int mask) {
        super(context);
        // 未传宽度比例时使用默认值
        if ((mask & (1 << 1)) != 0) {
            // Bit value 2 in mask means no width was passed, so the default replaces the argument:
            // mask 2 gives 0.787 whatever was passed, while mask 0 keeps the given value.
            widthPercent = 0.787f;
        }
        this.widthRatio = widthPercent;
    }

    @Override
    public int getDialogHeight() {
        return (int) CommonUtilsKt.toScreenPx(192);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void onInit() {

    }

    @Override
    public void initView() {
        getBinding().rootLayout.setBackground(DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance,
            R.color.common_front_color_2,
            CommonUtilsKt.toScreenPx(8),
            0, 0.0F, 12
        ));
        // 确认按钮 (深蓝色)
        getBinding().confirmText.setBackground(DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance,
            R.color.color_deep_blue,
            CommonUtilsKt.toScreenPx(50),
            0, 0.0F, 12
        ));
        // 取消按钮
        getBinding().cancelText.setBackground(DrawableFactory.createRoundedDrawable$default(DrawableFactory.instance,
            R.color.tag_bg_color,
            CommonUtilsKt.toScreenPx(50),
            0, 0.0F, 12
        ));
        // 设置按钮可见性
        CommonUtilsKt.setVisibleOrGone(getBinding().confirmText, false);
        // setVisibleOrGone with false hides each button, so both buttons are gone once initView
        // finishes.
        CommonUtilsKt.setVisibleOrGone(getBinding().cancelText, false);
    }
}
