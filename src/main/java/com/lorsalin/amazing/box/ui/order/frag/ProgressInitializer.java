/*
 * Fills a logistics progress layout. It adds three step entries through ProgressBuilder.update,
 * then adds a vertical line from the child at index 1 down to the builder's last node, placed
 * behind the nodes. A single INSTANCE is shared because the class has no fields.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorsalin.amazing.box.widget.module.LogisticsProgressLayout;

import app.ui.order.GuangzhouTransitStep;
import app.ui.order.PickupStep;
import app.ui.order.PlatformShippedStep;
import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 物流进度初始化逻辑
 */
public final class ProgressInitializer extends Lambda implements Function1 {
    public static final ProgressInitializer INSTANCE = new ProgressInitializer();

    @Override
    public Object invoke(Object obj) {
        final LogisticsProgressLayout.ProgressBuilder progressBuilder =  (LogisticsProgressLayout.ProgressBuilder) obj;
        Intrinsics.checkNotNullParameter(progressBuilder, "$this$initProgress");
        // The step objects and their numeric arguments go to update exactly as given and in this
        // order.
        progressBuilder.update(2, GuangzhouTransitStep.INSTANCE);
        progressBuilder.update(3, PickupStep.INSTANCE);
        progressBuilder.update(3, PlatformShippedStep.INSTANCE);

        // 进度节点后面的竖线
        final View lineView = new View(progressBuilder.context);
        final int width = (int) CommonUtilsKt.toScreenPx(1);
        // A height of 0 in ConstraintLayout means match constraints, so the line stretches between
        // the top and bottom anchors set below.
        final int height = 0;
        final ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, height);
        // The group needs at least two children here. With fewer, getChildAt returns null and
        // getId throws.
        final View  progressFirstView = progressBuilder.group.getChildAt(1);
        final int firstId = progressFirstView.getId();
        lp.topToTop = firstId;
        lp.bottomToBottom = progressBuilder.lastId;
        // Constraining both start and end to the same node centres the line horizontally on it.
        lp.startToStart = firstId;
        lp.endToEnd = firstId;
        lineView.setLayoutParams(lp);
        final Context context = progressBuilder.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        lineView.setBackgroundColor(ContextCompat.getColor(context, com.lorsalin.amazing.box.R.color.line_color));
        // Inserting at index 0 makes the line draw before the other children, so the nodes paint
        // over it.
        progressBuilder.group.addView(lineView, 0);
        return Unit.INSTANCE;
    }

    public ProgressInitializer() {
        super(1);
    }
}
