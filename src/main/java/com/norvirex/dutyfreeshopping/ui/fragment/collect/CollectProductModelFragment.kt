/*
 * Shows the user's collected products in a list where a tap opens a product, or in edit mode
 * selects it for deletion. lazyLoad asks LazyCollectProductViewModel for the list, and initData
 * observes its LiveData to refill the adapter, report delete results and switch edit mode.
 * selectCount tracks how many items have isSelect set, and it drives the check-all box and the
 * delete button. The activity's view model lives in the companion, so newInstance must run before
 * initView binds it.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.collect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentCollectproductBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import com.norvirex.dutyfreeshopping.ui.adapter.CollectProductAdapter
import com.norvirex.dutyfreeshopping.utils.LogUtil
import com.norvirex.dutyfreeshopping.utils.getUserId
import kotlinx.android.synthetic.main.fragment_collectproduct.*

class CollectProductModelFragment : BaseLazyModelFragment<LazyCollectProductViewModel, FragmentCollectproductBinding>(),
        OnItemClickListener<Product>, CollectProductAdapter.OnButtonClickListener {

    lateinit var adapter: CollectProductAdapter

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares it, and each
         * newInstance call overwrites it.
         */
        var activityViewModel: ViewModel? = null

        /**
         * The Bundle stays empty; the view model reaches the fragment through activityViewModel
         * rather than through arguments.
         */
        fun newInstance(vm: ViewModel): CollectProductModelFragment {
            activityViewModel = vm
            val args = Bundle()
            val collectProductFragment = CollectProductModelFragment()
            collectProductFragment.arguments = args
            return collectProductFragment
        }
    }

    // This same list object is handed to the adapter and is refilled in place on each load.
    var products: ArrayList<Product> = arrayListOf()
    // Kept equal to the number of selected items by onItemClick, actionAll, resetState and update.
    private var selectCount = 0

    override fun initViewModel(): LazyCollectProductViewModel {
        return ViewModelProviders.of(this).get(LazyCollectProductViewModel::class.java)
    }

    override fun initView() {
        LogUtil.e("TEST++++++++++", "111111111111111111111")
        // data binding variable ids of the fragment's view model and the activity's view model
        dataBinding!!.setVariable(5, viewModel)
        dataBinding!!.setVariable(3, activityViewModel)

        adapter = CollectProductAdapter()
        adapter.setOnItemListener(this)
        adapter.setOnButtonClickListener(this)
        dataBinding!!.recyclerview?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }

        // Glide requests pause while the list moves and resume once it is idle; activity!! throws
        // if the fragment is detached.
        dataBinding!!.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    GlideApp.with(activity!!).resumeRequests()
                else
                    GlideApp.with(activity!!).pauseRequests()
            }
        })

        // Only the user's own tap selects or clears every item; isChecked set from code does not.
        checkAll.setOnClickListener {
            actionAll(checkAll.isChecked)
        }

        btn_delete.clickWithTrigger {
            delete()
        }
    }

    override fun initData() {
        viewModel!!.run {
            collectProduct.observe(this@CollectProductModelFragment, Observer {
                // A response whose collectProduct is null leaves the current list untouched.
                if (it.data.collectProduct != null) {
                    products.clear()
                    products.addAll(it.data.collectProduct)
                    adapter.setNewData(products)
                }
            })

            deleteCollectProduct.observe(this@CollectProductModelFragment, Observer {
                // Only code 100200 counts as success; update then recounts selections from the
                // adapter's current data.
                this@CollectProductModelFragment.showToast(if (it.code == 100200) {
                    update()
                    "删除成功！"
                }
                else
                        "删除失败！")
            })

            editMode.observe(this@CollectProductModelFragment, Observer {
                // MODE_NORMAL leaves edit mode and clears all selections; any other value,
                // including null, turns edit mode on.
                if (it != null && it == MODE_NORMAL) {
                    resetState()
                    adapter.editMode = false
                } else
                    adapter.editMode = true
            })
        }
    }

    override fun lazyLoad() {
        viewModel!!.getCollectProduct(getUserId())
    }

    override fun visibleToUser() {

    }

    // In edit mode a tap toggles selection; otherwise the product opens in ProductActivity under
    // "data", with isShowCollect set to false.
    override fun onItemClick(data: Product, position: Int) {
        if (adapter.editMode) {
            if (data.isSelect) {
                data.isSelect = false
                --selectCount
                // Any deselection unchecks check-all; for example, with 3 of 3 selected, one tap
                // leaves count 2 and the box cleared.
                checkAll.isChecked = false
                if (selectCount == 0) {
                    btn_delete.isEnabled = false
                }
            } else {
                data.isSelect = true
                ++selectCount
                // For example, with 4 products, selecting the fourth makes the count 4 and checks
                // the box.
                checkAll.isChecked = selectCount == products.size
                btn_delete.isEnabled = true
            }
            adapter.notifyDataSetChanged()
        } else activity?.also {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putBoolean("isShowCollect", false)
            val intent = Intent(it, ProductActivity::class.java)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    // Sends the ids of every adapter item whose isSelect is set; data!! throws if the adapter has
    // no data.
    fun delete() {
        val data = adapter.data
        val deleteIDs = data!!.asSequence().filter { it.isSelect }.map { it.id }.toList()
        viewModel!!.deleteCollectProduct(deleteIDs)
    }

    // Recounts the selection after a delete and enables the delete button only if something is
    // still selected; an empty list also leaves edit mode.
    private fun update() {
        adapter.run {
            data?.let {
                selectCount = it.count { product -> product.isSelect }
                btn_delete.isEnabled = selectCount > 0
                if (it.size == 0)
                    clearAll()
            }
            notifyDataSetChanged()
        }
    }

    // Sets every item to the same state, so the count is either the full size or 0, and the delete
    // button follows it.
    private fun actionAll(select: Boolean) {
        adapter.data?.let {
            for (product in it)
                product.isSelect = select
            selectCount = if (select) it.size else 0
        }
        btn_delete.isEnabled = select
        adapter.notifyDataSetChanged()
    }

    // Clears check-all, every selection and the count, so edit mode starts fresh next time.
    private fun resetState() {
        dataBinding!!.checkAll.isChecked = false
        adapter.data?.let {
            for (product in it) {
                product.isSelect = false
            }
        }
        selectCount = 0
        adapter.notifyDataSetChanged()
        btn_delete.isEnabled = false
    }

    // Also hides the bottom bar that holds the check-all box and the delete button.
    private fun clearAll() {
        // Leaving edit mode through the activity's state resets the 管理 label and editMode too.
        dataBinding!!.collectViewModel!!.state.set(MODE_NORMAL)
        bottom.visibility = View.GONE
        btn_delete.isEnabled = false
    }

    override fun onShareClick(
            position: Int,
            collectProduct: Product
    ) {
        activity?.also {
            val bundle = Bundle()
            bundle.putSerializable("data", collectProduct)
            val intent = Intent(it, PosterActivity::class.java)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    override fun onUnCollectClick(position: Int, collectProduct: Product) {
        // Un-collecting one item reuses the batch delete, so its result goes through the same
        // toast and update.
        viewModel!!.deleteCollectProduct(listOf(collectProduct.id))
    }

    // Supplies the layout resource that this fragment's view is built from.
    override fun onCreate(): Int {
        return R.layout.fragment_collectproduct
    }

    override fun showError(any: Any) {

    }
}
