/*
 * Shows the user's browsed products in a list where a tap opens a product, and each row's buttons
 * collect or share it; in edit mode the same tap selects rows for deletion. lazyLoad asks the view
 * model for the list, and the browseProduct observer copies it into products and hands it to the
 * adapter. Taps, the check-all box and the delete result keep selectCount in step with the
 * isSelect flags on the adapter's items, and that count decides whether the delete button is
 * enabled. The editMode observer switches the adapter between browsing and selecting. newInstance
 * must be called before the view is built, because initView binds the static activityViewModel it
 * stores.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.browse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentBrowseproductBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import com.norvirex.dutyfreeshopping.ui.adapter.BrowseProductAdapter
import com.norvirex.dutyfreeshopping.utils.getUserId

class BrowseProductModelFragment :
    BaseLazyModelFragment<LazyBrowseProductViewModel, FragmentBrowseproductBinding>(),
    OnItemClickListener<Product>,
    BrowseProductAdapter.OnButtonClickListener {



    companion object {
        /**
         * Static, so it is shared by every instance of this fragment; each newInstance call
         * overwrites it for all of them, and it stays null if the fragment is created without
         * newInstance.
         */
        var activityViewModel: ViewModel? = null

        fun newInstance(vm: ViewModel): BrowseProductModelFragment {
            activityViewModel = vm
            val bundle = Bundle()
            val fragment = BrowseProductModelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 适配器
     */
    lateinit var adapter: BrowseProductAdapter
    /**
     * Count of items whose isSelect is true. onItemClick, actionAll, resetState and update each
     * adjust it, and it must match the flags or the check-all box and the delete button drift out
     * of sync.
     */
    private var selectCount = 0

    /**
     * The same list object is passed to setNewData, so each emission clears and refills it rather
     * than replacing it.
     */
    var products: ArrayList<Product> = ArrayList()

    /**初始化ViewModel**/
    override fun initViewModel(): LazyBrowseProductViewModel {
        // Scoped to this fragment, so each fragment instance gets its own view model and its own
        // LiveData.
        return ViewModelProviders.of(this).get(LazyBrowseProductViewModel::class.java)
    }

    /**初始化视图**/
    override fun initView() {
        //绑定ViewModel
        dataBinding!!.setVariable(5, viewModel)
        dataBinding!!.setVariable(2, activityViewModel)
        //初始化适配器
        adapter = BrowseProductAdapter().apply {
            setOnItemListener(this@BrowseProductModelFragment)
            setOnButtonClickListener(this@BrowseProductModelFragment)
        }
        dataBinding!!.recyclerview?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        dataBinding!!.recyclerview?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Image loads pause while the list is dragged or flinging and resume once it is
                // idle; activity!! throws if this fires while the fragment is detached.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        GlideApp.with(activity!!).resumeRequests()
                    } else {
                        GlideApp.with(activity!!).pauseRequests()
                    }
                }
            })
        }
        // Only the user's own tap selects or clears every item; isChecked set from code does not.
        dataBinding!!.checkAll.setOnClickListener {
            // By the time the click listener runs, isChecked already holds the state the user just
            // toggled to.
            actionAll(dataBinding!!.checkAll.isChecked)
        }
        requireView().findViewById<TextView>(R.id.btn_delete)
            .clickWithTrigger {
                delete()
            }
    }

    /**初始化数据**/
    override fun initData() {
        viewModel!!.browseProduct.observe(this, Observer { list ->
            if (list.data.products != null) {
                products.clear()
                products.addAll(list.data.products)
                adapter.setNewData(products)
            }
        })
        viewModel!!.deleteBrowseProduct.observe(this, Observer {
            showToast(
                if (it.code == 100200) {
                    update()
                    "删除成功！"
                } else {
                    "删除失败！"
                }
            )
        })
        viewModel!!.collectProduct.observe(this, Observer {
            showToast(
                if (it.code == 100200) {
                    "收藏成功！"
                } else {
                    "收藏失败！"
                }
            )
        })
        viewModel!!.editMode.observe(this, Observer {
            // Only MODE_NORMAL leaves edit mode and clears all selections; null or any other value
            // turns edit mode on.
            if (it != null && it == MODE_NORMAL) {
                resetState()
                adapter.editMode = false
            } else {
                adapter.editMode = true
            }
        })
    }

    /**视图可见**/
    override fun visibleToUser() {

    }

    /**懒加载数据**/
    override fun lazyLoad() {
        viewModel!!.getBrowseProducts(getUserId())
    }

    /**显示错误**/
    override fun showError(any: Any) {

    }

    /**条目点击**/
    override fun onItemClick(data: Product, position: Int) {
        if (adapter.editMode) {
            if (data.isSelect) {
                data.isSelect = false
                selectCount -= 1
                // Clearing any single item always unchecks check-all.
                requireView().findViewById<CheckBox>(R.id.check_all).isChecked = false
                if (selectCount == 0) {
                    requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = false
                }
            } else {
                data.isSelect = true
                selectCount += 1
                // Compares against products.size: with 3 products and 2 already selected,
                // selecting the third makes selectCount 3, which equals 3, so check-all becomes
                // checked.
                requireView().findViewById<CheckBox>(R.id.check_all).isChecked =
                    selectCount == products.size
                requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = true
            }
            adapter.notifyDataSetChanged()
        } else {
            val intent = Intent().apply {
                val bundle = Bundle().apply {
                    putSerializable("data", data)
                    // ProductActivity reads the product from "data" along with this flag.
                    putBoolean("isShowCollect", false)
                }
                putExtras(bundle)
            }
            // Returns from onItemClick without starting anything if the fragment has no activity.
            intent.setClass(activity ?: return, ProductActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    /**布局**/
    override fun onCreate(): Int {
        return R.layout.fragment_browseproduct
    }

    /**删除**/
    fun delete() {
        // Sends the ids of the selected items in list order; adapter.data!! throws if the adapter
        // has no data.
        viewModel!!.deleteBrowseProduct(
            adapter.data!!.asSequence()
                .filter {
                    it.isSelect
                }
                .map {
                    it.id
                }
                .toList()
        )
    }

    private fun update() {
        // Recounts from the flags instead of adjusting the old value, so the count matches
        // whatever items the adapter now holds.
        selectCount = adapter.data?.count { it.isSelect } ?: 0
        requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = selectCount > 0
        // An empty list triggers clearAll, which leaves edit mode and hides the bottom bar.
        if (adapter.data?.size == 0) {
            clearAll()
        }
        adapter.notifyDataSetChanged()
    }

    private fun actionAll(selected: Boolean) {
        adapter.data?.asSequence()
            ?.forEach {
                it.isSelect = selected
            }
        // Selecting all in a list of 4 sets the count to 4; clearing sets it to 0. A missing list
        // also gives 0.
        selectCount = if (selected) adapter.data?.size ?: 0 else 0
        requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = selected
        adapter.notifyDataSetChanged()
    }

    private fun resetState() {
        // Setting isChecked from code does not fire the click listener, so this cannot call
        // actionAll.
        dataBinding!!.checkAll.isChecked = false
        adapter.data?.asSequence()
            ?.forEach {
                it.isSelect = false
            }
        selectCount = 0
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = false
    }

    private fun clearAll(){
        // Leaving edit mode through the activity's state resets the 管理 label and editMode too.
        dataBinding!!.browseViewModel!!.state.set(MODE_NORMAL)
        // Hides the bottom bar and disables its delete button.
        requireView().findViewById<RelativeLayout>(R.id.bottom).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.btn_delete).isEnabled = false
    }

    /**收藏按钮的点击**/
    override fun onCollectClick(position: Int, product: Product) {
        // The outcome is shown by the collectProduct observer in initData, which toasts success or
        // failure.
        viewModel!!.collectProduct(productId = product.id)
    }

    /**分享按钮的点击**/
    override fun onShareClick(position: Int, product: Product) {
        // Nothing starts if the fragment is detached; the product goes under the same "data" key
        // used when opening ProductActivity.
        activity?.let { context ->
            context.startActivity(
                Intent(context, PosterActivity::class.java).apply {
                    val bundle = Bundle().apply {
                        putSerializable(
                            "data", product
                        )
                    }
                    putExtras(bundle)
                }
            )
        }
    }
}
