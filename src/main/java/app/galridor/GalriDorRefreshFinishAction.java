/*
 * Ends the pull-to-refresh animation on the fragment's refresh layout through finishRefreshDelay.
 * GalriDorRefreshListener passes it as the finish callback of the box list request.
 */
package app.galridor;

import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalriDorRefreshFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final GalriDorFragment fragment;

    public GalriDorRefreshFinishAction(GalriDorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SmartRefreshLayout refreshLayout = fragment.mBinding.refreshLayout;
        // Throws NullPointerException if the binding has no refresh layout, before
        // finishRefreshDelay is reached.
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "mBinding.refreshLayout");
        CommonUtilsKt.finishRefreshDelay(refreshLayout);
        return Unit.INSTANCE;
    }
}
