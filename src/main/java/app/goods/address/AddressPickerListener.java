/*
 * Turns the three indexes chosen in the add-address picker into one location string. It looks up
 * the province, city and area names in the view model's linked lists and writes them, joined, into
 * the fragment's tvAddressLocation.
 */
package app.goods.address;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lorsalin.amazing.box.entry.JsonBean;
import com.lorsalin.amazing.box.ui.goods.frag.AddAddressFragment;


import java.util.ArrayList;

public final class AddressPickerListener implements OnOptionsSelectListener {
   public final AddAddressFragment fragment;

   @Override
   public final void onOptionsSelect(int options1, int options2, int options3, View view) {
      JsonBean province = fragment.addressViewModel.provinces.get(options1);
      String areaName = "";
      String provinceName;
      // A null province or null picker text becomes an empty part, so the word "null" never
      // appears in the joined text.
      if (province == null || (provinceName = province.getPickerViewText()) == null) {
         provinceName = "";
      }

      ArrayList<String> cities = fragment.addressViewModel.cities.get(options1);
      String cityName;
      // options2 indexes only the city list of the province chosen by options1.
      if (cities == null || (cityName = cities.get(options2)) == null) {
         cityName = "";
      }

      ArrayList<ArrayList<String>> areaGroups = fragment.addressViewModel.areas.get(options1);
      ArrayList<String> areas;
      if (areaGroups == null) {
         areas = null;
      } else {
         areas = areaGroups.get(options2);
      }

      // If the area group or the area itself is missing, areaName stays empty. For example,
      // province "P" and city "C" with no area give "PC".
      if (areas != null) {
         String area = areas.get(options3);
         if (area != null) {
            areaName = area;
         }
      }

      // The parts are joined with no separator.
      fragment.mBinding.tvAddressLocation.setText(provinceName + cityName + areaName);
   }

   public AddressPickerListener(AddAddressFragment fragment) {
      this.fragment = fragment;
   }
}
