/*
 * Reads allcity.json through getJsonStr and turns each entry of its City array into a City. It
 * publishes the whole list through citys and shows a loading dialog around the work.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.brand

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.model.City
import com.norvirex.dutyfreeshopping.utils.LogUtil
import com.norvirex.dutyfreeshopping.utils.getJsonStr
import org.json.JSONException
import org.json.JSONObject

class LazyBrandViewModel : BaseViewModel() {


    private val CityFileName: String = "allcity.json"
    var citys = MutableLiveData<List<City>>()

    fun loadData() {
        LogUtil.e("TEST++++++++++", "获取品牌数据列表")
        showDialog!!.setValue(true, "加载中...")
        val jsonStr = getJsonStr(MyApplication.context, CityFileName)
        val cities = ArrayList<City>()
        try {
            val jo = JSONObject(jsonStr)
            val ja = jo.getJSONArray("City")
            (0 until ja.length()).forEach {
                val jsonObject = ja.getJSONObject(it)
                val name = jsonObject.getString("name")
                val key = jsonObject.getString("key")
                val full = jsonObject.getString("full")
                val first = jsonObject.getString("first")
                val code = jsonObject.getString("code")
                cities.add(City(name, key, full, first, code))
            }

            // Set only after every entry has parsed, so observers never see a partial list;
            // setValue must run on the main thread.
            citys.value = cities
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached after both success and a JSONException, so the dialog is hidden either way.
        showDialog!!.setValue(false)
    }
}
