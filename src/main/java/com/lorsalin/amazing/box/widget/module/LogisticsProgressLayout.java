/*
 * Builds a vertical timeline inside a ConstraintLayout. ProgressBuilder hands each update call a
 * fresh ProgressStep, whose addStep adds a step text with a round marker to its left and whose
 * addSubtitle adds smaller text under the newest view. Views chain by constraints to lastId, the
 * id of the most recently added text; ProgressBuilder copies it back after each update so the next
 * call continues below, and calls must come in display order.
 */
package com.lorsalin.amazing.box.widget.module;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.common.CommonUtilsKt;
import com.blankj.utilcode.util.Utils;

import com.lorsalin.amazing.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogisticsProgressLayout extends ConstraintLayout {
    public static final int DEFAULT_STEP = 0;

    public LogisticsProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ProgressBuilder {
        public final ConstraintLayout group;
        public final Context context;
        /**
         * Id of the newest text view; it stays 0 until the first step, which makes that step
         * anchor to the parent.
         */
        public int lastId;

        public ProgressBuilder(ConstraintLayout group) {
            this.group = group;
            this.context = group.getContext();
        }

        public final void update(int status, Function1<? super ProgressStep, Unit> progress) {
            ProgressStep progressStep = new ProgressStep(status, lastId, group);
            // The lambda may add any number of steps and subtitles, all styled by this update's
            // status.
            progress.invoke(progressStep);
            lastId = progressStep.lastId;

        }
    }

    public static final class ProgressStep {
        public final int status;
        public final ConstraintLayout group;
        public final Context context;
        public final int anchorId;
        public int lastId;

        public ProgressStep(int status, int anchorId, ConstraintLayout group) {
            this.status = status;
            this.anchorId = anchorId;
            this.group = group;

            this.context = group.getContext();
            this.lastId = anchorId;
        }

        public final void addStep(String content) {
            TextView tvStep = new TextView(context);
            tvStep.setText(content);
            tvStep.setTextSize(16f);

            // Status 2 gets text_color_1 and the larger marker below; any other value is drawn in
            // text_color_3.
            tvStep.setTextColor(ContextCompat.getColor(
                    context,
                    status == 2 ? R.color.text_color_1 : R.color.text_color_3
            ));

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            int stepViewId = View.generateViewId();
            tvStep.setId(stepViewId);

            // The first step is pinned to the parent, later ones go below the newest view.
            if (lastId == 0) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.setMarginStart((int) CommonUtilsKt.toScreenPx(44));
            } else {
                // Later steps share the previous text's start edge, so every step lines up at the
                // 44 dp start margin of the first.
                params.startToStart = params.topToBottom = lastId;
                params.topMargin = (int) CommonUtilsKt.toScreenPx(23);
            }
            tvStep.setLayoutParams(params);
            group.addView(tvStep);

            View iconView = new View(context);
            float size = status == 2 ? CommonUtilsKt.toScreenPx(15) : CommonUtilsKt.toScreenPx(12);
            // The marker is vertically centered on the step text and ends at its start edge. With
            // status 2 it is 15 dp wide with a 16 dp gap, otherwise 12 dp with a 17 dp gap, so its
            // center sits 23.5 dp or 23 dp before the text.
            ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams((int) size, (int) size);

            iconParams.topToTop = stepViewId;
            iconParams.bottomToBottom = stepViewId;
            iconParams.endToStart = stepViewId;
            iconParams.setMarginEnd((int) CommonUtilsKt.toScreenPx((status == 2) ? 16 : 17));

            int defaultColor = status == 2 ? R.color.app_bg_color : R.color.text_color_3;

            // A 20 dp radius exceeds half of either marker size, so the square draws as a circle;
            // both gradient colors are equal, giving a flat fill.
            float radius = CommonUtilsKt.toScreenPx(20);
            int value = ContextCompat.getColor(Utils.getApp(), defaultColor);
            GradientDrawable gradientDrawable =
                    new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{
                            value, value});
            gradientDrawable.setCornerRadius(radius);

            iconView.setBackground(gradientDrawable);
            iconView.setId(ViewGroup.generateViewId());
            iconView.setLayoutParams(iconParams);
            // lastId points at the text, not the marker, so a following subtitle or step aligns
            // with the text column.
            lastId = stepViewId;
            group.addView(iconView);

        }

        public final void addSubtitle(String content) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(content);
            subtitleView.setTextSize(12f);
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3));

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // A subtitle sits 4 dp below the newest text and becomes the new anchor, so the next
            // step or subtitle stacks beneath it.
            params.startToStart = params.topToBottom = lastId;
            params.topMargin = (int) CommonUtilsKt.toScreenPx(4);

            subtitleView.setLayoutParams(params);

            int newId = View.generateViewId();
            subtitleView.setId(newId);
            group.addView(subtitleView);
            lastId = newId;

        }
    }
}
