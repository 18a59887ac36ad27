// A small stand-in for angcyo's DslTabLayout, written from the app's calls (TabIndicator and the
// layout widget_tab_indicator): a horizontal strip of tab views, each given an equal share of its
// width. A tap or setCurrentItem selects a tab: it is marked selected, a bar is drawn under it, and
// the listener given to setupViewPager is told the previous and the new index. With drawDivider on,
// thin lines separate the tabs.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawDivider;
    private int currentItem = -1;
    private ViewPagerDelegate listener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to LinearLayout in this stub, so none of the library's own tab and
     * indicator attributes are read; the bar colour comes from the theme accent or a fixed pink,
     * unlike the library, where layout attributes style the indicator.
     */
    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        indicatorPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFFFF4081);
        dividerPaint.setColor(Color.parseColor("#E0E0E0"));
        dividerPaint.setStrokeWidth(Math.max(1f, dp(1) / 2f));
    }

    public void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        invalidate();
    }

    public void setupViewPager(ViewPagerDelegate listener) {
        this.listener = listener;
    }

    /**
     * fromUser is ignored in this stub, while the library passes it on to its selection callbacks.
     */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount() || index == currentItem) {
            return;
        }
        int from = currentItem;
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        invalidate();
        if (notify && listener != null) {
            listener.onTabSelected(from, index);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
        params.width = 0;
        params.weight = 1;
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (currentItem < 0) {
            setCurrentItem(0, false, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawDivider) {
            float top = getHeight() / 4f;
            float bottom = getHeight() - top;
            for (int i = 1; i < getChildCount(); i++) {
                float x = getChildAt(i).getLeft();
                canvas.drawLine(x, top, x, bottom, dividerPaint);
            }
        }
        if (currentItem >= 0 && currentItem < getChildCount()) {
            View tab = getChildAt(currentItem);
            float width = Math.min(tab.getWidth(), dp(20));
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(center - width / 2f, getHeight() - dp(3), center + width / 2f, getHeight(), indicatorPaint);
        }
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
