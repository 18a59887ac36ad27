/*
 * Builds a horizontal row of fixed-size, rounded text tabs with single selection. setTabs adds one
 * TextView per label, selects the default index and attaches a TabClickListener to each tab. The
 * listener updates the bar's selectedIndex, clears selection on every child, selects the tapped
 * tab and reports its index.
 */
package app.ui.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.common.CommonUtilsKt;
import com.blankj.utilcode.util.Utils;
import com.pridavio.common.widget.DividerLinearLayout;
import com.lorsalin.amazing.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * 圆角 Tab 按钮组，点击切换选中项。
 */
public final class TabBar extends DividerLinearLayout {

    /**
     * Index of the selected tab, shared with TabClickListener, which compares and updates it on
     * each accepted tap.
     */
    public int selectedIndex = 0;

    /** @param call 选中索引变更时回调 */
    public static void setTabs(@NonNull TabBar it, @NonNull String[] status, int defaultSelectedIndex, @NonNull Function1<Integer, Unit> call, int mask) {
        // 未传默认选中项时选中第一个
        if ((mask & 2) != 0) {
            // Bit value 2 in mask means no default was passed, so mask 2 with index 3 still
            // selects tab 0.
            defaultSelectedIndex = 0;
        }
        int selectedIndex = it.selectedIndex =defaultSelectedIndex;
        // Runs j from 0 to status.length - 1; an empty array leaves lastIndex at -1 and adds
        // nothing. Tabs are appended after existing children, so child positions match tab indices
        // only when the bar starts empty.
        final int lastIndex = status.length - 1; int next = 0; if(lastIndex>=0) while(true) {final int j = next;  next++;

            TextView tv = new TextView(it.getContext());
            tv.setLayoutParams(new LinearLayoutCompat.LayoutParams((int) CommonUtilsKt.toScreenPx(63), (int) CommonUtilsKt.toScreenPx(27)));
            tv.setText(status[j]);
            tv.setTextSize(14f);
            // The selected entry comes first because the empty state set matches every state and
            // the first match wins.
            tv.setTextColor(new ColorStateList(
                new int[][]{
                    new int[]{android.R.attr.state_selected},//选中
                    new int[]{},//默认
                },
                new int[]{
                    ContextCompat.getColor(Utils.getApp(), R.color.text_color_1),//选中
                    ContextCompat.getColor(Utils.getApp(), R.color.color_8A8A8A),//默认
                }
            ));


            float roundedRadius = CommonUtilsKt.toScreenPx(3);

            // 创建StateListDrawable
            StateListDrawable stateListDrawable = new StateListDrawable();

            // 默认态与选中态背景色
            int normalGradientColor = ContextCompat.getColor(Utils.getApp(), R.color.color_DDDDDD);
            int selectedGradientColor = ContextCompat.getColor(Utils.getApp(), R.color.app_bg_color);

            // Both gradient stops share one color, which gives a solid fill.
            GradientDrawable normalDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR, new int[]{
                normalGradientColor, //
                normalGradientColor //
            }
            );

            GradientDrawable selectedDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR, new int[]{
                selectedGradientColor, //
                selectedGradientColor //
            }
            );
            normalDrawable.setCornerRadius(roundedRadius);
            selectedDrawable.setCornerRadius(roundedRadius);

            // 添加到StateListDrawable
            stateListDrawable.addState(
                new int[]{android.R.attr.state_selected},
                selectedDrawable
            );
            // Added after the selected entry so that it only serves as the fallback.
            stateListDrawable.addState(
                new int[]{},
                normalDrawable
            );

            tv.setBackground(stateListDrawable);
            // Only the tab at the default index starts selected; an index outside the labels
            // leaves no tab selected.
            tv.setSelected(selectedIndex == j);
            tv.setGravity(Gravity.CENTER);

            // Each tab gets its own time holder, so the debounce applies per tab rather than
            // across the whole bar.
            Ref.LongRef lastClickTime = new Ref.LongRef();
            tv.setOnClickListener(new TabClickListener(lastClickTime, 450, it, j, call));

            it.addView(tv);
        if (next>lastIndex) {break;}}
    }

    public TabBar(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A transparent divider of toScreenPx(14) spaces the tabs apart.
        CommonUtilsKt.setDividerDefault(this, CommonUtilsKt.toScreenPx(14), R.color.transparent, 0f, 0f, 12);
    }
    
}
