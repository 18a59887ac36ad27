/*
 * A tab bar view: the constructor inflates a layout holding a DslTabLayout and applies background
 * and divider flags from XML attributes. setTabs fills it with one centered TextView per label and
 * hands tab changes to a TabSelectListener. selectTab moves the selection programmatically, and it
 * does nothing until setTabs has added enough tabs.
 */
package com.lorsalin.amazing.box.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AttrIds;
import app.box.ui.ThemeManager;
import app.common.CommonUtilsKt;

import com.angcyo.tablayout.DslTabLayout;
import com.lorsalin.amazing.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabIndicator extends FrameLayout {

    public final DslTabLayout tabLayout;

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the theme state; the values are not used here.
        ThemeManager themeManager = ThemeManager.INSTANCE;
        ThemeManager.Theme currentTheme = ThemeManager.currentTheme;
        ThemeManager.Theme darkTheme = ThemeManager.Theme.THEME_DARK;

        // Attribute index 1 drives the background and index 2 the divider; both default to true
        // when the attribute is absent from the XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.colorAttrs);
        boolean enableBackground = typedArray.getBoolean(1, true);
        boolean enableDivider = typedArray.getBoolean(2, true);
        typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Inflating with attachToRoot true places the layout inside this view, so findViewById on
        // the next line can find the tab container.
        LayoutInflater.from(context).inflate(R.layout.widget_tab_indicator, this, true);
        this.tabLayout = (DslTabLayout) findViewById(R.id.tab_container);

        tabLayout.setDrawDivider(enableDivider);
        if (enableBackground) {
            tabLayout.setBackgroundColor(CommonUtilsKt.getColor(R.color.common_front_color_2));
        }

    }

    public final void setTabs(String[] tabs, Function0<Integer> currentItemCallback,
                              Function2<? super Integer, ? super Integer, Unit> selectCallback) {
        for (String tab : tabs) {
            TextView textView = new TextView(getContext());
            // Each tab is as wide as its text and as tall as the bar.
            DslTabLayout.LayoutParams layoutParams = new DslTabLayout.LayoutParams(DslTabLayout.LayoutParams.WRAP_CONTENT, DslTabLayout.LayoutParams.MATCH_PARENT);

            textView.setText(tab);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            tabLayout.addView(textView);
        }

        // Each call appends its tab views after any already present and passes a new delegate,
        // through which the tab layout reports selection changes to selectCallback.
        tabLayout.setupViewPager(new TabSelectListener(currentItemCallback, selectCallback));

    }

    public final void selectTab(int position, boolean animation) {
        // With three tabs, positions 3 and above return here without changing the selection.
        if (tabLayout.getChildCount() <= position) {
            return;
        }

        tabLayout.setCurrentItem(position, animation, false);
    }

}
