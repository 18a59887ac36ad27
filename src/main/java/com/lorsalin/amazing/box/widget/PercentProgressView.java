/*
 * Draws a pill-shaped bar: a track in one colour, an orange-to-red gradient fill sized by current
 * / max, and a "current/max" label centred in the fill. The label shrinks until it fits the fill.
 * setProgress stores max and either sets current at once and redraws, or runs a 500 ms animator
 * over the change from the old current. The animator's update listener gets the old current and
 * the caller's callback.
 */
package com.lorsalin.amazing.box.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lorsalin.amazing.box.R;

import app.ads.AttrIds;
import app.box.anim.ProgressAnimatorUpdate;
import app.common.CommonUtilsKt;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("DrawAllocation")
public final class PercentProgressView extends View {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public final Paint textPaint;
    public final Paint progressPaint;

    /**
     * Until setProgress is called, the bar shows 70 of 100.
     */
    public double max;
    public double current;

    public final int startColor;
    public final int endColor;

    /**
     * When set, the fill is never narrower than the bar height, so even 0 shows a round cap.
     */
    public final boolean roundCorners;

    /**
     * At most one animator is held; a new animated call replaces it.
     */
    public ValueAnimator progressAnimator;
    private static final int DEFAULT_VALUE = 70;

    public PercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        CommonUtilsKt.setupPaint(paint, null, CommonUtilsKt.spToPx(10), 0.0F, R.color.white, null, 21);
        textPaint = paint;
        Paint barPaint = new Paint();
        CommonUtilsKt.setupPaint(barPaint, null, 0.0F, 0.0F, 0, null, 31);
        progressPaint = barPaint;
        this.max = 100;
        this.current = DEFAULT_VALUE;

        // Attribute index 0 picks the track colour resource, and index 1 picks roundCorners
        // (default true).
        TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.sizeAttrs);
        int trackColor = array.getResourceId(0, R.color.color_D0D0D0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        progressPaint.setColor(ContextCompat.getColor(context, trackColor));

        roundCorners = array.getBoolean(1, true);

        array.recycle();

        int startColorRes = R.color.color_FE6E0B;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        startColor = ContextCompat.getColor(context, startColorRes);

        int endColorRes = R.color.color_DA0603;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        endColor = ContextCompat.getColor(context, endColorRes);
    }

    public static void setProgress(PercentProgressView progressView, double current, double max, boolean animated, Function1<? super Float, Unit> listener, int flags) {
        // Bit 4 of flags forces the change to happen at once without animation.
        animated = (flags & 4) != 0 ? false : animated;
        progressView.max = max;
        if (!animated) {
            progressView.current = current;
            progressView.invalidate();
        } else {
            // A running animation is stopped first, so only one writes current.
            if (progressView.progressAnimator != null) {
                progressView.progressAnimator.cancel();
            }
            progressView.progressAnimator = new ValueAnimator();
            ValueAnimator animator = progressView.progressAnimator;
            if (animator != null) {
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            animator = progressView.progressAnimator;
            if (animator != null) {
                animator.setDuration(500L);
            }
            animator = progressView.progressAnimator;
            if (animator != null) {
                // The animator runs from 0 to the change, not to the target: going from 30 to 80
                // animates 0 to 50.
                animator.setFloatValues(new float[] {0.0F, (float)(current - progressView.current)});
            }
            // The old value is read before the animator starts, so the listener gets the base the
            // animated change starts from.
            double startValue = progressView.current;

            animator = progressView.progressAnimator;
            if (animator != null) {
                animator.addUpdateListener(new ProgressAnimatorUpdate(progressView, startValue, listener));
            }

            animator = progressView.progressAnimator;
            if (animator != null) {
                animator.start();
            }

        }
    }

    public final void setProgress(double current, double max) {
        // Passing flag 4 means this method always sets the value at once.
        setProgress(this, current, max, false, null, 4);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the height as corner radius makes both ends fully round.
        float radius = (float)(getMeasuredHeight() / 2);
        progressPaint.setShader(null);
        if (canvas != null) {
            canvas.drawRoundRect(0.0f, 0.0f, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight(), radius, radius, progressPaint);
        }

        double minWidth = this.roundCorners ? (double) this.getMeasuredHeight() : 0.0;
        double progress = current;
        // The fill ratio is capped at 1, so current above max draws a full bar, as does a max of 0.
        double ratio = max == 0 ? 1.0 : Math.min(1.0, progress / max);
        // Example: width 300, height 20, 70 of 100 gives a 210 px fill; 2 of 100 would give 6 px,
        // raised to 20 when corners are round.
        float fillWidth = (float) Math.max(minWidth, ratio * (double) this.getMeasuredWidth());

        progressPaint.setShader(new LinearGradient(0.0f, 0.0f, fillWidth, (float) this.getMeasuredHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        if (canvas != null) {
            canvas.drawRoundRect(0.0f, 0.0f, fillWidth, (float) this.getMeasuredHeight(), radius, radius, progressPaint);
        }
        String textContent = CommonUtilsKt.formatDouble(current, 2) + "/" + CommonUtilsKt.formatDouble(max, 2);
        float textSize = fitTextSize(textContent, fillWidth, (float)CommonUtilsKt.spToPx(10));
        textPaint.setTextSize(textSize);
        float textWidth = textPaint.measureText(textContent);
        // Centres the label in the filled part, not the whole bar.
        float offsetX = (fillWidth - textWidth) / 2.0F;

        Intrinsics.checkNotNullParameter(textPaint, "<this>");
        Rect textBounds = new Rect();
        textPaint.getTextBounds("资产", 0, 2, textBounds);

        // A fixed two-glyph sample sets the baseline, so the label's height does not shift with
        // its digits. With height 20, top -9 and bottom 1, the baseline is (20 + 8) / 2 = 14.
        float offsetY = (float)(this.getMeasuredHeight() + -(textBounds.bottom + textBounds.top)) / 2.0F;
        if (canvas != null) {
            canvas.drawText(textContent, 0, textContent.length(), offsetX, offsetY, textPaint);
        }
    }

    /**
     * Recursion steps the size down 1 px at a time until the text fits the fill width. A 90 px
     * label at 30 px size in an 80 px fill ends near 26 px.
     */
    public final float fitTextSize(String content, float fillWidth,
                              float textSize) {
        textPaint.setTextSize(textSize);
        if (textPaint.measureText(content) <= fillWidth) {
            return textSize;
        }
        return fitTextSize(content, fillWidth, textSize - 1);
    }
}
