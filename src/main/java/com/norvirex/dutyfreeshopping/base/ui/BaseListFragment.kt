/*
 * Fragment counterpart of the list activity: the subclass supplies the adapter and an optional
 * decoration, initView binds them to base_recycler_view with pull-to-refresh and Glide pausing,
 * and initData routes view-model output to submitList, notifyItemChanged and refreshFinished.
 * Every view lookup goes through requireView(), so these methods only work while the fragment has
 * a view.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.RefreshResult
import com.norvirex.dutyfreeshopping.base.adapter.BaseItem
import com.norvirex.dutyfreeshopping.base.adapter.BasePagedAdapter
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.extensions.init
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.view.EmptyView
import com.norvirex.dutyfreeshopping.base.view.RefreshLayout
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseListViewModel
import com.norvirex.dutyfreeshopping.glide.GlideApp

/**
 * RecyclerView  视图绑定
 */
abstract class BaseListFragment<VM : BaseListViewModel<T>,T:BaseItem, DB : ViewDataBinding,IDB : ViewDataBinding> : BaseFragment<VM, DB>(),OnItemClickListener<T> {

    /**
     * Called again in initData and in each observer, so it has to return the same instance every
     * time.
     */
    abstract fun adapter(): BasePagedAdapter<T,IDB>

    abstract fun itemDecoration(): RecyclerView.ItemDecoration?

    override fun onItemClick(view: View, data: T, position: Int) {
        // Delegates to the interface default; the other click overrides do the same, which leaves
        // each callback open to subclasses.
        super<OnItemClickListener>.onItemClick(view, data, position)
    }

    override fun onItemLongClick(data: T, position: Int): Boolean {
        return super<OnItemClickListener>.onItemLongClick(data, position)
    }

    override fun onCollectClick(data: T, position: Int) {
        super<OnItemClickListener>.onCollectClick(data, position)
    }

    override fun onShareClick(data: T, position: Int) {
         super<OnItemClickListener>.onShareClick(data, position)
    }

    override fun onItemClick(data: T, position: Int) {
        super<OnItemClickListener>.onItemClick(data, position)
    }
    override fun initView() {
        val adapter=adapter()
        adapter.itemClickListener = this
        // This layout uses R.id.base_recycler_view, and init is called without the extra 2 the
        // activity passes.
        requireView().findViewById<RecyclerView>(R.id.base_recycler_view).init(adapter,itemDecoration())
        // The safe call lets a layout without base_refresh_layout skip pull-to-refresh instead of
        // failing.
        requireView().findViewById<RefreshLayout>(R.id.base_refresh_layout)?.setOnRefreshListener { viewModel.invalidate() }
        requireView().findViewById<RecyclerView>(R.id.base_recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pausing uses the host activity's Glide request manager, so while this list
                // scrolls, other requests made through that manager are paused too.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideApp.with(activity!!).resumeRequests()
                } else {
                    GlideApp.with(activity!!).pauseRequests()
                }
            }
        })
    }

    override fun initData() {
        viewModel.observeDataObserver(this, { adapter().submitList(it) }, ::refreshFinished,::loadMoreFinished)
        // msg becomes a payload for a partial rebind of that row; the trailing empty lambda
        // ignores the other callback.
        viewModel.observeAdapterObserver(this, { position, msg ->
            adapter().notifyItemChanged(position, msg)
        },{})
    }

    open fun refreshFinished(result: RefreshResult) {
        // Each refresh outcome stops the spinner first; SUCCEED and NO_MORE hide the empty view,
        // while FAILED and NO_DATA switch it to the matching state.
        requireView().findViewById<RefreshLayout>(R.id.base_refresh_layout)?.isRefreshing = false
        requireView().findViewById<EmptyView>(R.id.base_empty_view)?.apply {
            when (result) {
                RefreshResult.SUCCEED -> {
                    setState(EmptyView.Status.DISMISS)
                }
                RefreshResult.FAILED -> {
                    setState(EmptyView.Status.LOAD_FAILED)
                }
                RefreshResult.NO_DATA -> {
                    setState(EmptyView.Status.NO_DATA)
                }
                RefreshResult.NO_MORE ->{
                    setState(EmptyView.Status.DISMISS)
                    // This is the same toast that loadMoreFinished shows, so reaching the end is
                    // reported whether it happens on refresh or on a later page.
                    showToast("全部加载完成")
                }
                else -> {}
            }
        }
    }

    private fun loadMoreFinished(result: RefreshResult) {
        // Only NO_MORE is reported; other load-more results are ignored.
        when (result) {
            RefreshResult.NO_MORE ->{
                showToast("全部加载完成")
            }
            else -> {
            }
        }
    }
}
