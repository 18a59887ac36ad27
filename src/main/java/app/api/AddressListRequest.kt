/*
 * Sets up an address-list request by pointing the builder at the service's list call and attaching
 * a success handler built from the view model and callback.
 */
package app.api

import com.lorsalin.amazing.box.api.ApiBuild
import com.lorsalin.amazing.box.entry.AddressDetail
import com.lorsalin.amazing.box.entry.ListData

class AddressListRequest(
    private val viewModel: AddressViewModel,
    private val callback: (List<AddressDetail>) -> Unit,
) :
    (ApiBuild<ListData<AddressDetail>>) -> Unit {
    override fun invoke(build: ApiBuild<ListData<AddressDetail>>) {
        build.method = viewModel.addressService.getAddressList()

        build.onSuccess(AddressListHandler(viewModel, callback))
    }
}
