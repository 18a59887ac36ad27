/*
 * Handles long presses on a CommonAdapter row without acting on them.
 */
package app.ui.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.CommonAdapter;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CommonAdapter adapter;
    public final Object item;
    public final BaseViewHolder holder;

    public ItemLongClickListener(CommonAdapter adapter, Object obj, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.item = obj;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Objects.requireNonNull(this.adapter);
        // requireNonNull only throws when adapter is null, and returning false leaves the long
        // press unconsumed, so the view's normal handling, including its click, can still follow.
        return false;
    }
}
