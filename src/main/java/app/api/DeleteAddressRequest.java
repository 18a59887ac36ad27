/*
 * Configures an ApiBuild for deleting an address. The addressId string goes unchanged to
 * addressService.deleteAddress, with no check here for null or empty ids, and the action runs on
 * success.
 */
package app.api;

import com.lorsalin.amazing.box.api.ApiBuild;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the delete-address request for the given address id; runs the action on success.
 */
public final class DeleteAddressRequest extends Lambda<Unit> implements Function1<ApiBuild<Object>, Unit> {
    public final AddressViewModel viewModel;
    public final String addressId;
    public final Function0<Unit> action;

    public DeleteAddressRequest(AddressViewModel viewModel, String addressId, Function0<Unit> action) {
        super(1);
        this.viewModel = viewModel;
        this.addressId = addressId;
        this.action = action;
    }

    @Override
    public Unit invoke(ApiBuild<Object> it) {
        it.setMethod(viewModel.addressService.deleteAddress(addressId));
        // DeleteAddressCallback ignores the response body, so the action gets no data from the
        // server.
        it.onSuccess(new DeleteAddressCallback(action));
        return Unit.INSTANCE;
    }
}
