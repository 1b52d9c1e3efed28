/*
 * Loads a user's browsed products, deletes selected ones and collects a single product, publishing
 * each server answer through its own LiveData. Every request raises the shared progress dialog
 * first and lowers it on success or failure, and a failure also sets the error text. Subscriptions
 * are handed to add so the base class holds them. A successful delete first removes the selected
 * items from the held list and re-emits it, then publishes the delete answer. bottomStatus turns
 * bottom bar visibility into editMode.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.browse

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.MODE_EDIT
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.BrowseProductList
import com.norvirex.dutyfreeshopping.repository.model.CollectProduct
import com.norvirex.dutyfreeshopping.repository.model.Delete
import com.norvirex.dutyfreeshopping.utils.LogUtil
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.google.gson.Gson
import com.google.gson.JsonObject

class LazyBrowseProductViewModel :BaseViewModel(){
    var browseProduct = MutableLiveData<BrowseProductList>()

    var deleteBrowseProduct = MutableLiveData<Delete>()

    var collectProduct = MutableLiveData<CollectProduct>()

    /**
     * Starts in MODE_NORMAL, so observers get a normal mode value before bottomStatus is ever
     * called.
     */
    var editMode = MutableLiveData<Int>(MODE_NORMAL);


    fun getBrowseProducts(userId:String){
        LogUtil.e("TEST++++++++++","aaaaa")
        showDialog!!.setValue(true,"加载中...")
        add(Api.getBrowseProducts(userId).subscribeBy({
            browseProduct.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }

    fun deleteBrowseProduct(products:List<String>){
        showDialog!!.setValue(true,"加载中...")
        val jsonObject = JsonObject()
        jsonObject.addProperty("userId",getUserId())
        // The ids go into the request body as a JSON array. The user id comes from getUserId, not
        // from a parameter as it does in getBrowseProducts.
        jsonObject.add("productIds", Gson().toJsonTree(products))
        add(Api.deleteBrowseProduct(jsonObject).subscribeBy({
            // The list is pruned before the delete answer is posted, so observers of that answer
            // already see the shorter list. The pruning follows the isSelect flags at the time the
            // answer arrives, not the ids that were sent.
            update()
            deleteBrowseProduct.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }

    fun collectProduct(productId:String){
        showDialog!!.setValue(true,"加载中...")
        add(Api.collectProduct(toJsonObject(mapOf("productId" to productId,"userId" to getUserId()))).subscribeBy({
            collectProduct.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }

    /**
     * A visible bottom bar turns edit mode on; any other visibility turns it off.
     */
    fun bottomStatus(status:Int){
        if(status==View.VISIBLE){
            editMode.value = MODE_EDIT
        }else{
            editMode.value = MODE_NORMAL
        }
    }

    // Drops the selected products from the current list and re-emits it
    private fun update(){
        // Removing through the iterator allows in-place removal while walking the list. If the
        // value, data or products is null, nothing is removed.
        browseProduct.value?.data?.products?.iterator()?.let {
            while (it.hasNext()){
                if (it.next().isSelect){
                    it.remove()
                }
            }
        }

        // The list was changed in place, so reassigning the same object is what makes LiveData
        // notify observers.
        browseProduct.value = browseProduct.value

    }
}
