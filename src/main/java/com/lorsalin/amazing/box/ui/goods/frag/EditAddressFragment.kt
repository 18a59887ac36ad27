/*
 * Lets the user edit or delete one saved address, passed in the arguments under "info" and bound
 * to the layout. initView reads that address, brings the default switch in line with it, and
 * styles the apply button, linking it to the address, contact, phone and delete views. It then
 * installs three click handlers, each debounced by its own local timestamp. The edit and delete
 * handlers send requests through the shared address view model, and on success they show a toast
 * and call goBack. The location handler opens a city picker through the same view model.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.entry.AddressDetail
import app.api.DeleteAddressRequest
import app.api.EditAddressRequest
import app.databinding.AddressEditBinding
import app.goods.address.EditAddressPickerLauncher
import app.box.ui.ButtonStyler
import app.box.ui.ViewModels
import app.ui.base.BaseFragment
import app.common.attach
import app.common.linkWatch
import com.blankj.utilcode.util.KeyboardUtils

class EditAddressFragment : BaseFragment<AddressEditBinding>() {
    @JvmField
    val addressViewModel = ViewModels.getAddressModel()
    /**
     * Stays null until initView runs. If the arguments carry no "info", the edit request sends a
     * null id.
     */
    var addressDetail: AddressDetail? = null

    override fun getStatusTargetView(): View =
        mBinding.navTitle

    override fun getLayoutId(): Int =
        R.layout.frag_edit_address

    override fun initView() {
        addressDetail = arguments?.getParcelable("info")
        mBinding.addressDetail = addressDetail
        mBinding.switchDefaultAddress.also {
            // A null defaultAddress counts as false. If the switch already matches the stored
            // flag, it is only redrawn. Otherwise it is toggled after eventEnabled is turned off.
            if ((addressDetail?.defaultAddress ?: false) == it.isChecked) {
                it.postInvalidate()
            } else {
                it.eventEnabled = false
                it.toggle(it.effectEnabled, true)
            }
        }
        ButtonStyler.applyButtonStyle(ButtonStyler.INSTANCE, mBinding.tvApplyAddress, 0, null, true, null, 16)
        mBinding.tvApplyAddress.linkWatch {
            attach(mBinding.etAddress)
            attach(mBinding.etContacts)
            attach(mBinding.etPhone)
            attach(mBinding.tvDeleteAddress)
        }

        // Clicks within 450 ms of the last handled one are ignored
        var applyClickTime = 0L
        mBinding.tvApplyAddress.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - applyClickTime > 450L) {
                // The first lambda fills the request body from the current view contents, and
                // isDefault is sent as an integer 1 or 0. The second lambda runs on success.
                Api(block = EditAddressRequest(addressViewModel, {
                    it.put("id", addressDetail?.id)
                    it.put("location", mBinding.tvLocation.text)
                    it.put("address", mBinding.etAddress.text.toString())
                    it.put("phone", mBinding.etPhone.text.toString())
                    it.put("contacts", mBinding.etContacts.text.toString())
                    it.put("isDefault", (if (mBinding.switchDefaultAddress.isChecked) 1 else 0))
                }, {
                    ToastUtils.showShort("编辑地址成功")
                    goBack()
                }))
                // The timestamp is stored only after the request is dispatched, so a second tap
                // within 450 ms is dropped instead of sending the edit twice.
                applyClickTime = currentTimeMillis
            }
        }

        // Each button keeps its own timestamp, so a tap on apply does not block a tap on delete.
        var deleteClickTime = 0L
        mBinding.tvDeleteAddress.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - deleteClickTime > 450L) {
                val ids = arrayOf(addressDetail?.id?.toString())
                // Comma-separated id list
                val idText = StringBuilder().apply {
                    ids.map {
                        append("$it,")
                    }
                    // The array always holds exactly one entry, so the builder is never empty
                    // here. For example, id 42 becomes "42," and then "42".
                    deleteCharAt(length - 1)
                }.toString()
                Api(block = DeleteAddressRequest(addressViewModel, idText) {
                    ToastUtils.showShort("删除地址成功")
                    goBack()
                })
                deleteClickTime = currentTimeMillis
            }
        }

        var locationClickTime = 0L
        mBinding.tvLocation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - locationClickTime > 450L) {
                // Hides the soft keyboard before loading city info; the picker launcher receives
                // this fragment.
                KeyboardUtils.hideSoftInput(mActivity)
                addressViewModel.loadCityInfo(context, EditAddressPickerLauncher(this@EditAddressFragment))
                locationClickTime = currentTimeMillis
            }
        }
    }

}
