/*
 * Screen for entering a new delivery address and saving it through the shared address view model.
 * initView styles the save button and links it to four input views through linkWatch. It then
 * opens a city picker from the location field. On save it sends the fields to addAddress, then
 * shows a toast and navigates back on success. Location and save taps each keep their own
 * timestamp under the same 450 ms rule.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.annotation.SuppressLint
import android.view.View
import app.box.ui.ButtonStyler
import app.box.ui.ViewModels
import app.common.attach
import app.common.linkWatch
import app.databinding.AddressEditBaseBinding
import app.goods.address.AddAddressPickerLauncher
import app.ui.base.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorsalin.amazing.box.R

@SuppressLint("SetTextI18n")
class AddAddressFragment : BaseFragment<AddressEditBaseBinding>() {

    @JvmField
    val addressViewModel = ViewModels.getAddressModel()

    override fun getLayoutId(): Int = R.layout.frag_add_address

    override fun getStatusTargetView(): View = mBinding.navTitle

    override fun initView() {
        ButtonStyler.applyButtonStyle(ButtonStyler.INSTANCE, mBinding.tvSaveAddress, 0, null, false, null, 26)

        // The location text view, which the picker fills, is linked alongside the three edit
        // texts.
        mBinding.tvSaveAddress.linkWatch {
            attach(mBinding.etAddressDetailLocation)
            attach(mBinding.etAddressName)
            attach(mBinding.etAddressPhone)
            attach(mBinding.tvAddressLocation)
        }

        // Taps within 450 ms of the last handled one are ignored
        var lastLocationClick = 0L
        mBinding.tvAddressLocation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastLocationClick > 450L) {
                // The keyboard is hidden before the city picker opens.
                KeyboardUtils.hideSoftInput(mActivity)
                addressViewModel.loadCityInfo(context, AddAddressPickerLauncher(this@AddAddressFragment))
                // The timestamp moves only when a tap is handled. For taps at t, t+300 and t+500,
                // the first runs, the second is ignored and the third runs, because 500 > 450.
                lastLocationClick = currentTimeMillis
            }
        }

        // Save taps keep their own timestamp, separate from location taps.
        var lastSaveClick = 0L
        mBinding.tvSaveAddress.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastSaveClick > 450L) {
                addressViewModel.addAddress({
                    put("location", mBinding.tvAddressLocation.text)
                    put("address", mBinding.etAddressDetailLocation.text)
                    put("phone", mBinding.etAddressPhone.text)
                    put("contacts", mBinding.etAddressName.text)
                    // The default switch is sent as 1 or 0 rather than a boolean.
                    put("isDefault", if (mBinding.switchDefaultAddress.isChecked) 1 else 0)
                }, {
                    ToastUtils.showShort("创建收货地址成功")
                    // On success the screen pops back to the previous destination.
                    NavHostFragment.findNavController(this@AddAddressFragment).navigateUp()
                })
                lastSaveClick = currentTimeMillis
            }
        }
    }
}
