// A small stand-in for Android-PickerView's IPickerViewData, written from the app's calls: the text
// a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
