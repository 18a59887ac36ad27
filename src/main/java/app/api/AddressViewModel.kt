/*
 * Handles address requests through the address service and builds a province, city and area picker
 * model from the bundled province.json asset. provinces, cities and areas are parallel lists:
 * index i of cities and of areas belongs to provinces[i]. loadCityInfo fills them once, and later
 * calls reuse them.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.helper.launchTask
import app.ui.helper.withMain
import com.blankj.utilcode.util.GsonUtils
import app.ui.style.JsonBuilder
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.api.ApiManager
import com.lorsalin.amazing.box.entry.AddressDetail
import com.lorsalin.amazing.box.entry.JsonBean
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import org.json.JSONArray

class AddressViewModel : ViewModel() {

    @JvmField
    val addressService = ApiManager.INSTANCE.addressService

    @JvmField
    val addressLiveData = MutableLiveData<AddressDetail>()
    @JvmField
    val addressListLiveData = MutableLiveData<ArrayList<AddressDetail>>(ArrayList())

    @JvmField
    val provinces = arrayListOf<JsonBean>()
    @JvmField
    val cities = arrayListOf<ArrayList<String>>()
    @JvmField
    val areas = arrayListOf<ArrayList<ArrayList<String>>>()

    fun loadAddressList() {
        // The request gets an empty lambda, so nothing extra follows the list load.
        Api(this, AddressListRequest(this) {})
    }

    fun addAddress(callback: JsonBuilder.() -> Unit, action: () -> Unit) {
        Api(this, AddAddressRequest(this, callback, action))
    }

    /**
     * A null context returns without calling call. When provinces is already filled, call runs at
     * once on the caller's thread. Otherwise it runs on the main thread after the asset is parsed.
     */
    fun loadCityInfo(context: Context?, call: () -> Unit) {
        context ?: return
        if (provinces.isNotEmpty()) {
            call()
            return
        }
        viewModelScope.launchTask {
            val sb = StringBuilder()
            val br = BufferedReader(InputStreamReader(context.assets.open("province.json")))
            try {
                var s = br.readLine()
                // Non-empty lines are joined with no separator, so the asset's line breaks are
                // dropped. A read error is swallowed and the text read so far is kept.
                while (s != null) {
                    if (s.isNotEmpty()) {
                        sb.append(s)
                    }
                    s = br.readLine()
                }
            } catch (e: Exception) {
                e.toString()
            } finally {
                br.close()
            }
            val result = sb.toString()
            // Clearing first keeps a repeated load from appending duplicates.
            provinces.clear()
            cities.clear()
            areas.clear()
            // Malformed text makes JSONArray throw here, outside the try block.
            val jsonArray = JSONArray(result)
            val len = jsonArray.length()
            if (len > 0) {
                for (i in 0 until len) {
                    val json = jsonArray.optJSONObject(i).toString()
                    val bean = GsonUtils.getGson().fromJson(json, JsonBean::class.java)
                    provinces.add(bean)
                }
            }
            for (provinceBean in provinces) {
                val cityList = arrayListOf<String>()
                val areaList = arrayListOf<ArrayList<String>>()
                provinceBean.city?.let {
                    for (city in it) {
                        cityList.add(city.name)
                        if (city.area != null) {
                            // Each non-null area list is added as one element. Example: a province
                            // with cities A (area [x, y]) and B (area null) gives the cities entry
                            // [A, B] and the areas entry [[x, y]].
                            areaList.addAll(listOf(city.area))
                        }
                    }
                }
                cities.add(cityList)
                areas.add(areaList)
            }
            withMain {
                call()
            }
        }
    }
}
