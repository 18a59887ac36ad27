/*
 * Forwards a click on a row view, together with the item bound to that row, to the adapter's
 * onViewClicked.
 */
package app.ui.base;

import android.view.View;

import com.pridavio.common.base.BaseBindingAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseBindingAdapter adapter;
    public final Object item;

    public ItemClickListener(BaseBindingAdapter adapter, Object obj) {
        this.adapter = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        adapter.onViewClicked(view, item);
    }
}
