/*
 * Lists the products of one topic, named by the "topicId" intent extra, and opens a product's page
 * when it is tapped. While a user id is stored, each resume records a browse of the topic. The
 * user can also collect the topic and share it to WeChat as a web link. The topic id is copied
 * into the view model before the base class's initData runs, so the view model already has it
 * then. The collect result comes back through the view model's collectTopic LiveData.
 */
package com.norvirex.dutyfreeshopping.ui.activity.subject

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseListActivity
import com.norvirex.dutyfreeshopping.databinding.ActivitySubjectlistBinding
import com.norvirex.dutyfreeshopping.databinding.ItemSubjectlistBinding
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.adapter.SubjectListAdapter
import com.norvirex.dutyfreeshopping.utils.SpacesItemDecoration
// Activity has a member getUserId() of its own, which would win over the stored one.
import com.norvirex.dutyfreeshopping.utils.getUserId as savedUserId
import com.norvirex.dutyfreeshopping.view.DialogSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.utils.WxShareUtils

class SubjectListActivity: BaseListActivity<SubjectListViewModel, Product, ActivitySubjectlistBinding, ItemSubjectlistBinding>(),OnItemClickListener<Product>{

    private lateinit var adapter: SubjectListAdapter
    /**
     * Stays empty when the intent has no topicId. It is used for browsing, collecting and the
     * share link.
     */
    private var topicId = ""

    override fun initData() {
        intent.getStringExtra("topicId")?.let {
            topicId = it
            viewModel.topicId = it
        }
        super.initData()

        // Registering the view model lets it follow this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.collectTopic.observe(this, Observer {
            // Only response code 100200 counts as success. Every other code shows the failure
            // toast.
            showToast(if (it.code == 100200) "收藏成功！" else "收藏失败！")
        })
    }

    override fun initView() {
        // adapter() returns this lateinit field, so it must be assigned before super.initView() or
        // any other call to adapter().
        adapter = SubjectListAdapter()
        super.initView()
    }

    override fun adapter(): SubjectListAdapter = adapter

    override fun itemDecoration(): RecyclerView.ItemDecoration = SpacesItemDecoration(2)

    override fun layoutId(): Int = R.layout.activity_subjectlist

    override fun showError(any: Any) {
    }

    override fun onResume() {
        super.onResume()
        // The browse is recorded on every resume, including a return from a product page, and only
        // while a user id is stored.
        if (savedUserId().isNotEmpty()) {
            viewModel.browseTopic(topicId, savedUserId())
        }
    }

    override fun onItemClick(data: Product, position: Int) {
        // The tapped Product is handed to the product page as a Serializable under the key "data".
        startActivity(Intent(this, ProductActivity::class.java).apply {
            putExtras(Bundle().apply {
                putSerializable("data", data)
            })
        })
    }

    fun collect(view: View){
        // An empty stored id becomes null, so the elvis branch prompts the user to log in.
        val userId = savedUserId().ifEmpty { null }
        userId?.let {
            viewModel.collectTopic(topicId, it)
        }?: showToast("请先登录")
    }

    fun share(view: View) {
        DialogSheet.Builder(this)
                .setOnItemClickListener { _, scene ->
                    GlobalScope.launch(Dispatchers.IO) {
                        // get() blocks until the image loads, so this runs on Dispatchers.IO. The
                        // thumbnail is the first product's first image, cropped to 100×100; with no
                        // product or image, or a failed load, the page is shared without one.
                        val bitmap = runCatching { GlideApp.with(this@SubjectListActivity).asBitmap().load(adapter.getItemData(0)?.images?.get(0)).centerCrop().into(100,100).get() }.getOrNull()
                        // The link carries the topic id. Title and description are fixed, and a
                        // null bitmap means the share has no thumbnail. The scene comes from the
                        // item chosen in the sheet.
                        WxShareUtils.shareWeb("http://shop.example/#/shoppingId?id=$topicId", "专题", "专题介绍", bitmap, scene)
                    }
                }
                .create()
                .show()
    }

}
