/*
 * Debounces taps that scroll the fragment's box list to one row. A tap more than 450 ms after the
 * last accepted tap smooth-scrolls rvBoxes to that row and records the time in the LongRef. If one
 * LongRef is shared by several listeners, an accepted tap on any of them blocks the others for the
 * window.
 */
package app.galridor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.amazing.box.ui.main.frag.MainBoxFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final MainBoxFragment fragment;
    public final BaseViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within 450 ms
        if (currentTimeMillis - this.clickTimer.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            RecyclerView recyclerView = this.fragment.mBinding.rvBoxes;
            RecyclerView.ViewHolder viewHolder = this.holder;
            // The holder's current layout position is used first because it tracks rows that have
            // moved since binding; the stored position is only the fallback when no holder was
            // given.
            recyclerView.smoothScrollToPosition(viewHolder == null ? this.position : viewHolder.getLayoutPosition());
            // The time is stored only on an accepted tap, so the window runs from the last scroll:
            // taps at 1000, 1300 and 1500 ms scroll at 1000 and 1500 only.
            this.clickTimer.element = currentTimeMillis;
        }
    }

    public DebouncedClickListener(Ref.LongRef timestampHolder, long interval, MainBoxFragment mainBoxFragment, BaseViewHolder baseViewHolder, int position) {
        this.clickTimer = timestampHolder;
        this.fragment = mainBoxFragment;
        this.holder = baseViewHolder;
        this.position = position;
    }
}
