/*
 * Styles a TextView button for one view state. A ColorStateList picks the text color and a
 * StateListDrawable picks a rounded flat background, both keyed on that state's attribute. The
 * button's enabled or selected flag is then set to match. Bits in flags replace some arguments
 * with fixed values.
 */
package app.box.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.lorsalin.amazing.box.R;

import app.common.CommonUtilsKt;
import app.ui.style.DrawableFactory;
import app.ui.style.StateAttr;

/**
 * 按钮选中之后，背景和字体颜色的控制
 */
public final class ButtonStyler {

    public static final ButtonStyler INSTANCE = new ButtonStyler();

    public static void applyButtonStyle(
            ButtonStyler buttonStyler,
            TextView btn,
            int radiusDp,
            float[] colorStops,
            boolean isDrawableActive,
            DrawableFactory.StateKind state,
            int flags
    ) {
        DrawableFactory.StateKind defaultState = DrawableFactory.StateKind.ENABLE;
        // Flag bits override arguments: 2 forces a radius of 4, 8 forces inactive, and 16 forces
        // the ENABLE state. For example, flags 18 gives radius 4 and ENABLE, and the method ends
        // in btn.setEnabled(isDrawableActive).
        if ((flags & 2) != 0) radiusDp = 4;
        if ((flags & 8) != 0) isDrawableActive = false;

        DrawableFactory.StateKind stateEnum = (flags & 16) != 0 ? defaultState : state;

        StateAttr colorStateLabel;
        // Maps by ordinal: 0 to SELECT, 1 to CHECK, anything else to ENABLE. Reordering the
        // StateKind constants changes this mapping.
        switch (stateEnum.ordinal()) {
            case 0:
                colorStateLabel = StateAttr.SELECT;
                break;
            case 1:
                colorStateLabel = StateAttr.CHECK;
                break;
            default:
                colorStateLabel = StateAttr.ENABLE;
                break;
        }

        // The first matching state set wins, and the empty set matches every state. So
        // text_color_1 shows while the attribute is on, and text_color_2 shows otherwise.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{colorStateLabel.attrId}, new int[]{}},
                new int[]{
                        ContextCompat.getColor(Utils.getApp(), R.color.text_color_1),
                        ContextCompat.getColor(Utils.getApp(), R.color.text_color_2)
                }
        );
        btn.setTextColor(colorStateList);

        float radiusPx = CommonUtilsKt.toScreenPx(radiusDp);
        StateListDrawable backgroundSelector = new StateListDrawable();
        int normalColor = ContextCompat.getColor(Utils.getApp(), R.color.color_CCCFCE);
        int stateColor = ContextCompat.getColor(Utils.getApp(), R.color.app_bg_color);
        GradientDrawable normalDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{normalColor, normalColor});
        GradientDrawable stateDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{stateColor, stateColor});
        normalDrawable.setCornerRadius(radiusPx);
        stateDrawable.setCornerRadius(radiusPx);
        // The state drawable must be added before the empty-state fallback, because
        // StateListDrawable uses the first match. In the reverse order the normal color would
        // always show.
        backgroundSelector.addState(new int[]{stateEnum.attrId}, stateDrawable);
        backgroundSelector.addState(new int[0], normalDrawable);
        btn.setBackground(backgroundSelector);

        // Other states, such as CHECK, leave the button's enabled and selected flags untouched.
        if (stateEnum == DrawableFactory.StateKind.ENABLE) {
            btn.setEnabled(isDrawableActive);
        } else if (stateEnum == DrawableFactory.StateKind.SELECT) {
            btn.setSelected(isDrawableActive);
        }
    }
}
