package app.ui.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.CommonAdapter;

import kotlin.jvm.functions.Function1;

public final class AdapterClickHandler implements Function1 {
    public final CommonAdapter adapter;
    public final Object item;
    public final BaseViewHolder holder;

    public AdapterClickHandler(CommonAdapter adapter, Object obj, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.item = obj;
        this.holder = baseViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewHolder baseViewHolder = this.holder;
        View view = (View) obj;
        CommonAdapter.ItemClickListener itemClickListener = adapter.itemListener;
        // Clicks are dropped silently while itemListener is null.
        if (itemClickListener != null) {
            // The position comes from indexOf, so it is the first equal entry in getData(), or -1 once
            // the item has been removed.
            itemClickListener.onItemClick(item, baseViewHolder, adapter.getData().indexOf(item));
        }
        return null;
    }
}
