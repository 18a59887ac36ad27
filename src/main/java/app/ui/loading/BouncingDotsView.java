/*
 * A refresh-layout footer that draws three dots pulsing in turn. onStartAnimator switches the
 * paint to the active color and records a start time. Each dispatchDraw then derives every dot's
 * phase from the elapsed time and calls invalidate while animating, so frames continue until
 * onFinish clears the flag and restores the idle color.
 */
package app.ui.loading;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.graphics.ColorUtils;

import app.ui.loading.attrs.LoadingAttrs;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class BouncingDotsView extends SimpleComponent implements RefreshFooter {

    //三个点画笔
    public Paint paint;
    //空闲点颜色
    public int idleColor = 0xffeeeeee;
    //活动点颜色
    public int activeColor = 0xffe75946;
    //动画开始时间
    public long startTime = 0;
    /**
     * Gap between neighbouring dots and inset from the shorter side, set to 4 dp in the
     * constructor.
     */
    public float dotPadding;
    //是否启动动画
    public boolean animating = false;
    //时间插值器
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * These record that the idle (primary) or active (secondary) color was set explicitly, so
     * setPrimaryColors leaves that color alone.
     */
    public boolean hasPrimaryColor;
    public boolean hasSecondaryColor;


    public BouncingDotsView(Context context) {
        super(context, null, 0);
        setMinimumHeight(SmartUtil.dp2px(60));

        // With a null AttributeSet only theme and style defaults are read; indices follow dotAttrs
        // order: 0 active color, 1 spinner style, 2 idle color.
        TypedArray typedArray = context.obtainStyledAttributes(null, LoadingAttrs.dotAttrs);
        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        mSpinnerStyle = SpinnerStyle.Translate;
        mSpinnerStyle = SpinnerStyle.values[typedArray.getInt(1,0)];
        if (typedArray.hasValue(2)){
            setIdleColor(typedArray.getColor(2,0));
        }
        if (typedArray.hasValue(0)){
            setActiveColor(typedArray.getColor(0, 0));
        }
        typedArray.recycle();

        dotPadding =SmartUtil.dp2px(4);
    }

    public BouncingDotsView setIdleColor(int idleColor) {
        this.idleColor = idleColor;
        hasPrimaryColor = true;
        // While animating, the paint keeps the active color; onFinish applies the new idle color
        // later.
        if (!animating) {
            paint.setColor(idleColor);
        }
        return this;
    }

    public BouncingDotsView setActiveColor(int activeColor) {
        this.activeColor = activeColor;
        hasSecondaryColor = true;
        if (animating) {
            paint.setColor(activeColor);
        }
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animating = false;
        startTime = 0;
        paint.setColor(idleColor);
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Repeated start calls return early so that startTime is not reset mid-cycle.
        if (animating) {
            return;
        }
        invalidate();
        animating = true;
        startTime = System.currentTimeMillis();
        paint.setColor(activeColor);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float min = Math.min(width, height) - 2 * dotPadding;
        //点半径
        float dotSpaceSize = min / 6;

        // With width 1080, height 120 and padding 12 px, min is 96, the radius is 16 and the
        // diameter is 32. startX is then 540 - 32 - 12 = 496, giving centers at 496, 540 and 584,
        // so the middle dot sits on the view's center.
        float dotWidth = dotSpaceSize * 2;
        //起始位置
        float startX = width / 2f - dotWidth - dotPadding;
        float centerY = height / 2f;

        long curTime = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Dot i lags by (i+1) * 120 ms and stays at phase 0 until that delay has passed. Each
            // cycle lasts 750 ms, so 600 ms after the start dot 0 has offset 480 and a raw phase
            // of 0.64.
            long timeOffset = curTime - startTime - (i + 1) * 120;
            float t = timeOffset > 0 ? timeOffset % 750 / (float) 750 : 0;

            t = interpolator.getInterpolation(t);
            //依次切换水平位置
            canvas.save();
            canvas.translate(startX + i * dotWidth + i * dotPadding, centerY);

            // Scale runs from 1 down to 0.3 over the first half of the eased phase and from 0.3
            // back up to 1.0 over the second half, so each dot shrinks and regrows once per cycle.
            if (t < 0.5) {
                float p = t * 2 * 0.7f;
                canvas.scale(1 - p, 1 - p);
            } else {
                float p = t * 2 * 0.7f;
                canvas.scale(p - 0.4f, p - 0.4f);
            }
            canvas.drawCircle(0, 0, dotSpaceSize, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);
        if (animating) {
            // Requesting another frame here keeps the drawing loop running until onFinish clears
            // animating.
            invalidate();
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // colors[0] becomes the active color only when at least two colors are given. The flag is
        // then cleared so that later calls can still replace it.
        if (!hasSecondaryColor && colors.length > 1) {
            setActiveColor(colors[0]);
            hasSecondaryColor = false;
        }
        if (!hasPrimaryColor) {
            if (colors.length > 1) {
                setIdleColor(colors[1]);
            } else if (colors.length > 0) {
                // A single color yields an idle color of white at alpha 0x99 composited over that
                // color.
                setIdleColor(ColorUtils.compositeColors(0x99FFFFFF, colors[0]));
            }
            hasPrimaryColor = false;
        }
    }
}
