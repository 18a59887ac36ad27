package com.lorsalin.amazing.box.ui.order.frag;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import app.ui.order.GuangzhouTransitStep;
import app.ui.order.PickupStep;
import app.ui.order.PlatformShippedStep;
import app.common.CommonUtilsKt;

import l.j_2;
import l.n.b.l_2;
import l.n.c.g_2;
import l.n.c.h_2;

/**
 * 物流进度初始化逻辑
 */
public final class ProgressInitializer extends h_2 implements l_2<LogisticsProgressLayout.ProgressBuilder, j_2> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ProgressInitializer INSTANCE = new ProgressInitializer();

    @Override
    public Object invoke(Object obj) {
        final LogisticsProgressLayout.ProgressBuilder progressBuilder =  (LogisticsProgressLayout.ProgressBuilder) obj;
        g_2.e(progressBuilder, "$this$initProgress");
        int defaultStep = LogisticsProgressLayout.DEFAULT_STEP;
        progressBuilder.update(2, GuangzhouTransitStep.INSTANCE);
        progressBuilder.update(3, PickupStep.INSTANCE);
        progressBuilder.update(3, PlatformShippedStep.INSTANCE);

        // 进度节点后面的竖线
        final View lineView = new View(progressBuilder.context);
        final int width = (int) CommonUtilsKt.toScreenPx(1);
        // Height 0 lets the constraints to child 1 and lastId set the line's length.
        final int height = 0;
        final ConstraintLayout.a lp = new ConstraintLayout.a(width, height);
        // Child 1 is read before the line is inserted at index 0, since inserting first would
        // shift indices. With fewer than two children getChildAt returns null and getId throws.
        final View  progressFirstView = progressBuilder.group.getChildAt(1);
        final int firstId = progressFirstView.getId();
        lp.h_3 = firstId;
        lp.k = progressBuilder.lastId;
        lp.s = firstId;
        lp.u = firstId;
        lineView.setLayoutParams(lp);
        final Context context = progressBuilder.context;
        g_2.d(context, "context");
        g_2.e(context, "context");
        g_2.e(context, "context");
        lineView.setBackgroundColor(h.h.c.a.b(context, com.lorsalin.amazing.box.R.color.line_color));
        // Index 0 puts the line first in drawing order, beneath the step nodes.
        progressBuilder.group.addView(lineView, 0);
        return j_2.a;
    }

    public ProgressInitializer() {
        super(1);
    }
}
