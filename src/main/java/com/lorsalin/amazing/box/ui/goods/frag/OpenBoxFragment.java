/*
 * Shows the outcome of opening a box. In loadData it hooks the system back action to pop the
 * navigation back stack, and it fills the name and cover from the GoodsDetail passed under "info".
 * It then wires the openAgainText and lookDetailText views to their debounced click listeners.
 */
package com.lorsalin.amazing.box.ui.goods.frag;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.lorsalin.amazing.box.R;
import app.box.ui.ViewModels;
import app.databinding.GoodsCardBinding;
import com.lorsalin.amazing.box.entry.GoodsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.activity.OnBackPressedDispatcherKt;

public final class OpenBoxFragment extends BaseFragment<GoodsCardBinding> {

    public static final int initialIndex = 0;

    /**
     * Run by the back dispatcher in place of the default back handling; it pops this fragment's
     * NavController to return to the previous destination.
     */
    public final Function1<OnBackPressedCallback, Unit> dismissAction = new Function1<OnBackPressedCallback, Unit>() {

        @Override
        public Unit invoke(OnBackPressedCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "$this$null");
            popBack();
            return Unit.INSTANCE;
        }

        private void popBack(){
            NavHostFragment.findNavController(OpenBoxFragment.this).popBackStack();
        }
    };

    public OpenBoxFragment() {
        ViewModels.getBlindModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_open_box;
    }

    @Override
    public void initView() {

    }

    @Override
    public View getStatusTargetView() {
        return mBinding.navBar;
    }

    @Override
    public void loadData() {
        ComponentActivity activity = getActivity();
        if(activity != null){
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if(onBackPressedDispatcher != null) {
                // The callback is registered enabled, with this fragment as lifecycle owner, so it
                // is active only while the fragment is started and is removed when the fragment is
                // destroyed.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, dismissAction);
            }
        }

        Bundle bundle = getArguments();

        // Without arguments or an "info" parcelable, the name and cover keep their layout
        // defaults, but the click listeners below are still set.
        if(bundle != null){

            GoodsDetail detail = (GoodsDetail)bundle.getParcelable("info");

            if(detail != null){
                mBinding.nameText.setText("获得"+detail.getGoodsName());

                CommonUtilsKt.loadImageDefault(mBinding.coverImage, detail.getCover(), null, 2);
            }
        }


        // Each listener gets its own LongRef, so the two texts are debounced independently and
        // tapping one does not block the other.
        mBinding.openAgainText.setOnClickListener(new OpenAgainClickListener(
                new Ref.LongRef(),
                450L,
                this));

        mBinding.lookDetailText.setOnClickListener(new LookDetailClickListener(
                new Ref.LongRef(),
                450L,
                this));
    }
}
