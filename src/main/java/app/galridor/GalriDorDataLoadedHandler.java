/*
 * Takes the result of a box list load and puts it in the fragment's boxList. It then tells the
 * RecyclerView adapter to redraw.
 */
package app.galridor;

import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.entry.ListData;
import com.lorsalin.amazing.box.ui.main.frag.GalriDorFragment;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalriDorDataLoadedHandler extends Lambda<Unit> implements Function1<ListData<BoxInfo>, Unit> {
    public final GalriDorFragment fragment;

    public GalriDorDataLoadedHandler(GalriDorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ListData<BoxInfo> listData) {
        // A null ListData passes null rows to replaceAllItems. The list is replaced before the
        // adapter is notified, so the redraw sees the new rows.
        CommonUtilsKt.replaceAllItems(fragment.boxList, listData == null ? null : listData.getRows(), true);
        CommonUtilsKt.notifyAdapter(fragment.mBinding.recyclerView.getAdapter(), true);
        return Unit.INSTANCE;
    }

}
