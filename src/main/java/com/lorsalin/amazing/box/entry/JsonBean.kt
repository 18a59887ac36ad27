/*
 * Picker entry with a name and optional city list; the picker displays its name.
 */
package com.lorsalin.amazing.box.entry

import com.contrarywind.interfaces.IPickerViewData

import java.util.ArrayList

data class JsonBean(
        val name: String,
        val city: ArrayList<CityBean>? = null
): IPickerViewData {
    override fun getPickerViewText(): String {
        return this.name
    }

}
