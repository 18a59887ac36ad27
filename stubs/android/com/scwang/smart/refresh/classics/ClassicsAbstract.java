// A small stand-in for SmartRefreshLayout's ClassicsAbstract (module refresh-classics, which no
// registry serves), written from the app's calls (app.ads.HeightAdjustRunnable, ClassicsHeader): a
// refresh component that shows one line of state text in its centre.
package com.scwang.smart.refresh.classics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class ClassicsAbstract extends SimpleComponent {

    protected final TextView mTitleText;

    protected ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mTitleText, params);
        setMinimumHeight(Math.round(60 * getResources().getDisplayMetrics().density));
    }
}
