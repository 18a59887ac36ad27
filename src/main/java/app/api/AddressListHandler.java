package app.api;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.entry.ListData;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the address list held by the view model with the received rows,
 * notifies its observers and passes the rows to the optional callback.
 */
public final class AddressListHandler extends Lambda<Unit> implements Function1<ListData<AddressDetail>, Unit> {
    public final AddressViewModel viewModel;
    public final Function1<List<AddressDetail>, Unit> callback;

    @SuppressWarnings("unchecked")
    public AddressListHandler(AddressViewModel viewModel, Function1<? super List<AddressDetail>, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<List<AddressDetail>, Unit>) callback;
    }

    @Override
    public Unit invoke(ListData<AddressDetail> res) {
        MutableLiveData<ArrayList<AddressDetail>> liveData = viewModel.addressListLiveData;
        List<AddressDetail> rows = res == null ? null : res.getRows();
        // The list held by the LiveData is cleared and refilled in place, so observers keep the
        // same ArrayList. If it holds no list yet, nothing is stored.
        ArrayList<AddressDetail> current = liveData.getValue();
        if (current != null) {
            current.clear();
        }
        if (rows != null) {
            ArrayList<AddressDetail> target = liveData.getValue();
            if (target != null) {
                target.addAll(rows);
            }
        }
        // setValue only works on the main thread; post from any other thread
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The same instance is set again because its contents changed without a new value
            // being assigned.
            liveData.setValue(liveData.getValue());
        } else {
            liveData.postValue(liveData.getValue());
        }
        if (callback != null) {
            // The callback is optional and gets the raw rows, null when the response or its rows
            // are null.
            callback.invoke(res != null ? res.getRows() : null);
        }
        return Unit.INSTANCE;
    }
}
