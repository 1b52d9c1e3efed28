/*
 * Base activity for paged list screens: a subclass supplies the adapter and an optional
 * decoration, initView wires them into the RecyclerView along with pull-to-refresh and
 * scroll-aware image loading, and initData subscribes to the view model. New pages reach the
 * adapter through submitList and single-row changes through notifyItemChanged. Refresh and
 * load-more results drive the spinner, the empty view and a toast.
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

@Suppress("LeakingThis")
abstract class BaseListActivity<VM : BaseListViewModel<T>, T : BaseItem, DB : ViewDataBinding, IDB : ViewDataBinding> : BaseActivity<VM, DB>(),
        OnItemClickListener<T> {

    /**
     * Called again in initData and inside each observer, so it must return one shared instance;
     * otherwise pages go to an adapter the RecyclerView does not show.
     */
    abstract fun adapter(): BasePagedAdapter<T, IDB>

    abstract fun itemDecoration(): RecyclerView.ItemDecoration?

    override fun onItemClick(view: View, data: T, position: Int) {
        // The click overrides only delegate to the interface defaults, so subclasses override just
        // the callbacks they need.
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

    override fun initData() {
        viewModel.observeDataObserver(this, { adapter().submitList(it) }, ::refreshFinished, ::loadMoreFinished)
        // msg is passed as a change payload, which lets the adapter rebind part of the row; the
        // second callback is ignored.
        viewModel.observeAdapterObserver(this, { position, msg ->
            adapter().notifyItemChanged(position, msg)
        }, {})
    }

    override fun initView() {
        val adapter = adapter()
        adapter.itemClickListener = this
        // The layout must contain R.id.recyclerView and R.id.base_refresh_layout, because these
        // lookups have no null check.
        findViewById<RecyclerView>(R.id.recyclerView).init(adapter, 2, itemDecoration())
        findViewById<RefreshLayout>(R.id.base_refresh_layout).setOnRefreshListener { viewModel.invalidate() }
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide requests pause while the list drags or flings and resume when it is idle,
                // so rows scrolled past start no image loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideApp.with(this@BaseListActivity).resumeRequests()
                } else {
                    GlideApp.with(this@BaseListActivity).pauseRequests()
                }
            }
        })
    }

    open fun refreshFinished(result: RefreshResult) {
        // Safe calls make both views optional here, unlike the lookups in initView.
        findViewById<RefreshLayout>(R.id.base_refresh_layout)?.isRefreshing = false
        findViewById<EmptyView>(R.id.base_empty_view)?.apply {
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
                // A refresh that ends with NO_MORE hides the empty view and shows the all-loaded
                // toast; unmatched results only stop the spinner.
                RefreshResult.NO_MORE -> {
                    setState(EmptyView.Status.DISMISS)
                    showToast("全部加载完成")
                }
                else -> {
                }
            }
        }
    }

    private fun loadMoreFinished(result: RefreshResult) {
        // Load-more results other than NO_MORE, failures included, change nothing on screen.
        when (result) {
            RefreshResult.NO_MORE -> {
                showToast("全部加载完成")
            }
            else -> {
            }
        }
    }
}
