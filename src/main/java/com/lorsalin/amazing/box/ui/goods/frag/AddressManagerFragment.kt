/*
 * Shows the user's saved addresses in a list under a header that holds the currently selected
 * address, and lets the user add, edit or pick an address. The view model is fetched in
 * registerEvent, its address-list LiveData is observed through AddressListObserver, and
 * loadAddressList runs again each time logPageVisible is called. Tapping the header's icon opens
 * the edit screen for selectedAddress. Tapping the header itself publishes that address to
 * addressLiveData and goes back. Rows open the edit screen via onViewClicked, and the adapter's
 * other item clicks go to AddressItemClickListener.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridavio.common.base.BaseStatusBindingAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.entry.AddressDetail
import app.api.AddressViewModel
import app.common.addDividerDefault
import app.common.toScreenPx
import app.common.updateValue
import app.databinding.AbstractAddressBinding
import app.databinding.ItemAddressInfoEditBaseBinding
import app.databinding.ListBaseBinding
import app.goods.address.AddressItemClickListener
import app.goods.address.AddressListObserver
import app.ui.base.BaseFragment
import androidx.navigation.fragment.NavHostFragment.findNavController

@SuppressLint("NotifyDataSetChanged")
class AddressManagerFragment : BaseFragment<ListBaseBinding>() {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Set only in registerEvent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: AddressViewModel
    @JvmField var headerBinding: AbstractAddressBinding? = null
    /**
     * While null, both header click handlers do nothing beyond updating their timestamps.
     */
    @JvmField var selectedAddress: AddressDetail? = null
    /**
     * This instance is handed to the adapter as its data.
     */
    @JvmField val addressList = ArrayList<AddressDetail>()

    override fun registerEvent() {
        model = getViewModel(AddressViewModel::class.java)
    }

    override fun logPageVisible() {
        super.logPageVisible()
        model.loadAddressList()
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_address_manager
    }

    override fun getStatusTargetView(): View {
        return mBinding.navTitle
    }

    override fun initListener() {
        model.addressListLiveData.observe(this, AddressListObserver(this))
    }

    override fun initView() {
        // clicks within 450 ms of the previous one are ignored
        var lastClickTime = 0L
        // lastClickTime starts at 0, so the first tap always passes. Only accepted taps move it.
        // With an accepted tap at 1000 ms, a tap at 1400 is dropped (400 is not above 450), and
        // one at 1451 navigates.
        mBinding.btnAddAddress.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - lastClickTime > 450L) {
                findNavController(this).navigate(R.id.action_addressManagerFragment_to_addAddressFragment)
                lastClickTime = time
            }
        }
        mBinding.rvList.addDividerDefault(12.toScreenPx(), includeStart = false, includeEnd = false)
        // Inflated against rvList for layout params but not attached (false). The adapter adds it
        // as a header below.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mBinding.rvList.context), R.layout.header_address_manager, mBinding.rvList, false)
        headerBinding?.includedLayout?.let {
            // Each header control keeps its own throttle timestamp, so an edit tap does not block
            // a select tap.
            var lastEditClickTime = 0L
            it.iconView?.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - lastEditClickTime > 450L) {
                    if (selectedAddress != null) {
                        findNavController(this).navigate(R.id.action_addressManagerFragment_to_editAddressFragment, Bundle().apply {
                            putParcelable("info", selectedAddress)
                        })
                    }
                    lastEditClickTime = time
                }
            }
            var lastSelectClickTime = 0L
            it.root?.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - lastSelectClickTime > 450L) {
                    // The address is posted to the shared view model before goBack, so the
                    // previous screen can read it.
                    selectedAddress?.let { address ->
                        model.addressLiveData.updateValue(address)
                        goBack()
                    }
                    lastSelectClickTime = time
                }
            }
        }
        val adapter = object : BaseStatusBindingAdapter<ItemAddressInfoEditBaseBinding, AddressDetail>(addressList) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_address_info_edit
            }

            // The tapped row's AddressDetail goes to the edit screen under the key "info", the
            // same key the header icon uses.
            override fun onViewClicked(view: View, item: AddressDetail?) {
                findNavController(this@AddressManagerFragment).navigate(R.id.action_addressManagerFragment_to_editAddressFragment, Bundle().apply {
                    putParcelable("info", item)
                })
            }

            override fun bindItem(binding: ItemAddressInfoEditBaseBinding?, item: AddressDetail, position: Int, holder: BaseViewHolder) {
                binding?.addressDetail = item
                bindClickListeners(arrayOf(binding?.iconView), item)
            }
        }
        adapter.itemListener = AddressItemClickListener(this)
        // The !! depends on the inflate above having produced a binding. A null there would throw
        // here.
        adapter.setHeaderView(headerBinding!!.root)
        mBinding.rvList.adapter = adapter
    }
}
