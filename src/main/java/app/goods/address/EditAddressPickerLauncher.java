/*
 * Builds and shows a three-level options picker for the edit-address screen, filled from the
 * fragment's address view model. The picker passes the chosen indexes to an
 * EditAddressPickerListener bound to the same fragment, and that listener writes the resulting
 * text back into the fragment's layout.
 */
package app.goods.address;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lorsalin.amazing.box.ui.goods.frag.EditAddressFragment;

import app.api.AddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditAddressPickerLauncher extends Lambda<Unit> implements Function0<Unit> {
   public final EditAddressFragment fragment;

   @Override
   public Unit invoke() {
      Context context = this.fragment.getContext();
      EditAddressPickerListener listener = new EditAddressPickerListener(this.fragment);
      OptionsPickerView view = new OptionsPickerBuilder(context, listener).setTitleText("\u9009\u62e9\u5730\u5740")
            .setDividerColor(-16777216).setTextColorCenter(-16777216).setContentTextSize(20).build();
      AddressViewModel viewModel = this.fragment.addressViewModel;
      // The three lists go in as linked levels, so cities and areas at index i must belong to the
      // province at index i. EditAddressPickerListener reads them with the same indexes.
      view.setPicker(viewModel.provinces, viewModel.cities, viewModel.areas);
      view.show();
      return Unit.INSTANCE;
   }

   public EditAddressPickerLauncher(EditAddressFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
