/*
 * Configures an ApiBuild<Double> for adding a deduction. BoxIdBodyBuilder puts the boxId into a
 * new JSON object, that text becomes the addDeduction request body, and the Double result reaches
 * the callback through DoubleCallbackAdapter.
 */
package app.api;

import app.ui.style.JsonStore;
import com.lorsalin.amazing.box.api.ApiBuild;
import com.lorsalin.amazing.box.api.DeductionService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Sets up the add-deduction request for the given boxId; on success the result goes to the callback.
 */
public final class DeductionRequest extends Lambda<Unit> implements Function1<ApiBuild<Double>, Unit> {
    public final DeductionViewModel viewModel;
    public final int boxId;
    public final Function1<Double, Unit> callback;

    @SuppressWarnings("unchecked")
    public DeductionRequest(DeductionViewModel viewModel, int boxId, Function1<? super Double, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.boxId = boxId;
        this.callback = (Function1<Double, Unit>) callback;
    }

    @Override
    public Unit invoke(ApiBuild<Double> it) {
        DeductionService service = viewModel.deductionService;
        BoxIdBodyBuilder builder = new BoxIdBodyBuilder(boxId);
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        // The new object is stored in the static JsonStore.json before the boxId is written into
        // it, replacing any object an earlier request left there.
        JsonStore.json = json;
        RequestBody body = RequestBody.create(builder.invoke(json), type);
        it.setMethod(service.addDeduction(body));
        // A null result reaches the callback as 0.0, so the callback never sees null.
        it.onSuccess(new DoubleCallbackAdapter(callback));
        return Unit.INSTANCE;
    }
}
