package app.ui.callbacks;

import android.view.View;

import com.lorsalin.amazing.box.ui.main.act.GoodsDetailActivity;

import kotlin.jvm.functions.Function1;

/**
 * Closes the goods detail activity when invoked. The argument is cast to View and not used
 * further, and the method returns null rather than Unit.
 */
public final class GoodsDetailCloseListener implements Function1 {
    public final GoodsDetailActivity activity;

    public GoodsDetailCloseListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        activity.finish();
        return null;
    }
}
