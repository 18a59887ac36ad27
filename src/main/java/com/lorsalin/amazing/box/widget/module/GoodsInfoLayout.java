/*
 * Builds an order-information card: a vertical, padded divider layout that starts with a heading
 * text. addText creates styled TextViews, and RowAdder appends rows that pair a title on the start
 * side with a value on the end side. Texts and rows appear below the heading in the order they are
 * added, since the layout is vertical.
 */
package com.lorsalin.amazing.box.widget.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.common.CommonUtilsKt;

import com.pridavio.common.widget.DividerLinearLayout;
import com.lorsalin.amazing.box.R;

public final class GoodsInfoLayout extends DividerLinearLayout {

    public GoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        // toScreenPx returns a float, so the cast truncates any fractional pixel before the value
        // is used as padding on all four sides.
        int dp14 = (int) CommonUtilsKt.toScreenPx(14);
        setPadding(dp14, dp14, dp14, dp14);

        CommonUtilsKt.setDividerDefault(this, CommonUtilsKt.toScreenPx(11), 0, 0f, 0f, 14);

        // Mask 24 is 8 plus 16, so the heading gets Gravity.START and is added to this layout; the
        // 0 gravity and the null container passed here are therefore never used.
        addText(this, "订单信息", R.color.text_color_1, 14.0f, 0, null, 24);

    }

    // Bit 8 of mask selects the default gravity, bit 16 adds the text to this layout itself.
    public static void addText(GoodsInfoLayout goodsInfoLayout, String string, int textColor, float textSize, int textGravity,
                        LinearLayoutCompat linearLayoutCompat, int mask) {
        if ((mask & 8) != 0) {
            textGravity = Gravity.START;
        }
        // When bit 16 is clear the text goes to linearLayoutCompat, so callers must then pass a
        // non-null container.
        ViewGroup viewGroup = (mask & 16) != 0 ? goodsInfoLayout : linearLayoutCompat;
        TextView textView = new TextView(goodsInfoLayout.getContext());
        textView.setText(string);
        textView.setTextColor(ContextCompat.getColor(goodsInfoLayout.getContext(), textColor));
        // setTextSize with one argument takes the size in scaled pixels.
        textView.setTextSize(textSize);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = textGravity;
        textView.setLayoutParams(layoutParams);
        viewGroup.addView(textView);
    }

    public static final class RowAdder {

        public final DividerLinearLayout group;
        public final Context context;

        public RowAdder(DividerLinearLayout group) {
            this.group = group;
            this.context = group.getContext();
        }

        public final void addRow(String title, String content) {
            // Each row is a full-width FrameLayout holding both texts: the title keeps the default
            // top-start position while the content is pushed to the end edge. The two share one
            // line and overlap if together they are wider than the row.
            FrameLayout container = new FrameLayout(group.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(13f);
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
            container.addView(tvTitle);

            TextView tvContent = new TextView(context);
            tvContent.setText(content);
            tvContent.setTextSize(13f);
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            tvContent.setLayoutParams(params);
            container.addView(tvContent);

            group.addView(container);
        }
    }

}
