// A small stand-in for Android-PickerView's OnOptionsSelectListener, written from the app's calls:
// gets the chosen index of each of the three lists.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
