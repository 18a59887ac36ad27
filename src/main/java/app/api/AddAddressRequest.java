/*
 * Configures an ApiBuild for adding an address. The caller's callback fills a JsonBuilder, the
 * result becomes the JSON request body for addAddress, and the action is registered to run on
 * success.
 */
package app.api;

import app.ui.style.JsonBuilder;
import app.ui.style.JsonStore;
import com.lorsalin.amazing.box.api.AddressService;
import com.lorsalin.amazing.box.api.ApiBuild;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Sets up the add-address request with a JSON body filled by the callback; runs the action on success.
 */
public final class AddAddressRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {
    public final AddressViewModel viewModel;
    public final Function1<JsonBuilder, Unit> callback;
    public final Function0<Unit> action;

    @SuppressWarnings("unchecked")
    public AddAddressRequest(AddressViewModel viewModel, Function1<? super JsonBuilder, Unit> callback, Function0<Unit> action) {
        super(1);
        this.viewModel = viewModel;
        this.callback = (Function1<JsonBuilder, Unit>) callback;
        this.action = action;
    }

    @Override
    public Unit invoke(ApiBuild<Object> it) {
        AddressService service = viewModel.addressService;
        AddAddressBodyBuilder builder = new AddAddressBodyBuilder(callback);
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        // The fresh object is stored in the static JsonStore.json before the body is built, so
        // each new request replaces whatever object an earlier one left there.
        JsonStore.json = json;
        // The builder returns the filled JSON as text, which is wrapped with the UTF-8 JSON media
        // type.
        RequestBody body = RequestBody.create(builder.invoke(json), type);
        it.setMethod(service.addAddress(body));
        it.onSuccess(new AddAddressCallback(action));
        return Unit.INSTANCE;
    }
}
