/*
 * Shows one product taken from the launching intent: its images go into a rolling pager, the
 * product is bound to the layout, and the user can collect or share it. initView postpones the
 * enter transition, and initData starts it again once the pager has its adapter and hint view.
 * Collect and browse requests go through ProductViewModel, and initData observes their LiveData
 * results. Both requests need a stored user id.
 */
package com.norvirex.dutyfreeshopping.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseActivity
import com.norvirex.dutyfreeshopping.databinding.ActivityProductBinding
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import com.norvirex.dutyfreeshopping.ui.adapter.LoopAdapterProductDetail
// Activity has a member getUserId() of its own, which would win over the stored one.
import com.norvirex.dutyfreeshopping.utils.getUserId as savedUserId
import com.jude.rollviewpager.RollPagerView
import com.jude.rollviewpager.hintview.IconHintView

class ProductActivity : BaseActivity<ProductViewModel, ActivityProductBinding>() {
    var product: Product? = null
    var images: ArrayList<String>? = ArrayList<String>()
    private var loopAdapter: LoopAdapterProductDetail? = null
    override fun initData() {
        // The intent must carry a Serializable Product under "data", because the non-null cast
        // fails otherwise. Every later use of product!! relies on this.
        product = intent.getSerializableExtra("data") as Product
        images!!.addAll(product!!.images)
        // The extra defaults to true, so the collect button is hidden only when a caller passes
        // false explicitly.
        if (!intent.getBooleanExtra("isShowCollect", true)) dataBinding.tvCollect.visibility =
            View.GONE
        // variable id 1 is the layout's product binding variable
        dataBinding.setVariable(1, product)
        viewModel.collectProducts.observe(this){
            // The success toast appears only for response code 100200. Any other code is ignored
            // here, and failures reach the view model's error instead.
            if (it.code == 100200)
                Toast.makeText(this, "收藏成功！", Toast.LENGTH_SHORT).show()
        }
        viewModel.browseProducts.observe(this){
            it.code
        }

        //加载数据
        loopAdapter = LoopAdapterProductDetail(findViewById<RollPagerView>(R.id.imageView), images)
        // The adapter was built with the same images list filled from the product above, so the
        // pager shows those images in order.
        findViewById<RollPagerView>(R.id.imageView).setAdapter(loopAdapter)
        findViewById<RollPagerView>(R.id.imageView).setHintView(IconHintView(
            this,
            R.drawable.indicator_circlenormal,
            R.drawable.indicator_circleselector
        ))
        findViewById<RollPagerView>(R.id.imageView).setOnItemClickListener {

        }
        // Pairs with postponeEnterTransition in initView. The transition resumes only after the
        // pager is configured.
        startPostponedEnterTransition()

    }

    override fun initView() {
        postponeEnterTransition()
    }


    override fun layoutId(): Int {
        return R.layout.activity_product
    }

    override fun showError(any: Any) {

    }

    override fun onResume() {
        super.onResume()
        // A browse record is sent on every resume, not just the first, but only while a non-empty
        // user id is stored.
        if (savedUserId().isNotEmpty()) viewModel.browseProduct(product!!.id, savedUserId())
    }

    fun collect(view: View) {
        // An empty stored id counts as not logged in, so the login prompt toast is shown instead
        // of a request.
        savedUserId().takeIf { it.isNotEmpty() }?.let {
            viewModel.collectProduct(product!!.id, it)
        } ?: showToast("请先登录")
    }

    fun share(view: View) {
        val intent = Intent(this, PosterActivity::class.java)
        val bundle = Bundle()
        // PosterActivity receives the same product under the same "data" key this activity reads.
        bundle.putSerializable("data", product)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
