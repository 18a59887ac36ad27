/*
 * Lets the user pick up one goods item, read from the arguments under "info", and have it sent to
 * a chosen address. The selected address lives in AddressViewModel.addressLiveData, which
 * PickUpGoodsObserver watches. loadData fetches the address list and picks or refreshes that
 * selection, and logPageVisible reruns it. addressViewModel is assigned in registerEvent; initView
 * and loadData reach it only through safe calls, so they skip every address step while it is null.
 * Tapping the address card opens the address manager, and tapping the empty-address group opens
 * the add-address screen.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.entry.GoodsDetail
import app.api.AddressListRequest
import app.api.AddressViewModel
import app.api.PickGoodsRequest
import app.databinding.FragPickUpGoodsBaseBinding
import app.goods.address.PickUpGoodsObserver
import app.box.ui.ViewModels
import app.ui.base.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import app.common.updateValue

class PickUpGoodsFragment : BaseFragment<FragPickUpGoodsBaseBinding>() {

    /**
     * Null until registerEvent assigns it.
     */
    var addressViewModel: AddressViewModel? = null
    /**
     * The order view model is passed both to Api and into PickGoodsRequest.
     */
    val repository = ViewModels.getOrderModel()
    override fun getStatusTargetView(): View =
        mBinding.navTitle

    override fun getLayoutId(): Int =
        R.layout.frag_pick_up_goods

    override fun initData() {
    }

    override fun registerEvent() {
        addressViewModel = getViewModel(AddressViewModel::class.java)
    }

    override fun initView() {
        // The fragment itself is the lifecycle owner of this observer.
        addressViewModel?.addressLiveData?.observe(this, PickUpGoodsObserver(this))
        // Clicks within 450 ms of the last handled one are ignored
        var addressClickTime = 0L
        mBinding.addressInfo.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - addressClickTime > 450L) {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_pickUpGoodsFragment_to_addressManagerFragment, null)
                addressClickTime = currentTimeMillis
            }
        }
        var noneAddressClickTime = 0L
        mBinding.groupNoneAddress.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - noneAddressClickTime > 450L) {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_pickUpGoodsFragment_to_addAddressFragment, null)
                noneAddressClickTime = currentTimeMillis
            }
        }
        // This may be null, and then the request sends goods id 0.
        val goodsInfo = arguments?.getParcelable<GoodsDetail>("info")
        goodsInfo?.run {
            mBinding.goodsDetail = goodsInfo
        }
        var pickUpClickTime = 0L
        mBinding.btnPickUp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - pickUpClickTime > 450L) {
                // A tap with no selected address only shows a toast. The timestamp at the end
                // still updates, so a repeat tap within 450 ms is ignored.
                if (addressViewModel?.addressLiveData?.value == null) {
                    ToastUtils.showShort("您还未选择收获地址")
                } else {
                    // The id is converted with toInt(), and a null id falls back to 0.
                    val addressId = addressViewModel?.addressLiveData?.value?.id?.toInt() ?: 0
                    val remarks = mBinding.etRemark.text.toString()
                    // On success the fragment only goes back and shows no toast.
                    Api(repository, PickGoodsRequest(repository, addressId, goodsInfo?.id ?: 0, remarks) {
                        goBack()
                    })
                }
                pickUpClickTime = currentTimeMillis
            }
        }
    }

    override fun loadData() {
        addressViewModel?.let { viewModel ->
            Api(block = AddressListRequest(viewModel) {
                // With nothing selected, the first address with defaultAddress wins, because later
                // items see a non-null value. With a selection, only the matching id is refreshed
                // with the new data.
                it?.forEach { item ->
                    if (addressViewModel?.addressLiveData?.value == null) {
                        if (item.defaultAddress) {
                            addressViewModel?.addressLiveData?.updateValue(item)
                        }
                    } else {
                        if (item.id == addressViewModel?.addressLiveData?.value?.id) {
                            addressViewModel?.addressLiveData?.updateValue(item)
                        }
                    }
                }
                // This runs after the loop. With list [A(default false), B(default false)] and
                // nothing selected, A becomes the selection. A null or empty list clears any
                // selection. If a selection exists but its id is missing from a non-empty list, it
                // is kept unchanged.
                if (addressViewModel?.addressLiveData?.value == null && it != null && it.isNotEmpty()) {
                    addressViewModel?.addressLiveData?.updateValue(it[0])
                } else if (it == null || it.isEmpty()) {
                    addressViewModel?.addressLiveData?.updateValue(null)
                }
            })
        }
    }

    override fun logPageVisible() {
        super.logPageVisible()
        // Each time logPageVisible is called, the base behaviour runs first and then the address
        // list is fetched again, so the selection is rechecked against fresh data.
        loadData()
    }
}
