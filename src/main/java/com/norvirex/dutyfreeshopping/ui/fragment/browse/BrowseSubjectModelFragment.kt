/*
 * Shows the user's browsed topics as a vertical list, loading them on first lazy display or on
 * swipe refresh through the view model and redrawing rows from the LiveData observers set up in
 * initData. initView must run before initData, because the observers use the adapter and binding
 * that initView creates. The same fragment serves as the adapter's click, un-browse and share
 * listener. Opening a row starts the topic screen. Un-browsing asks the server first and removes
 * the row only when success comes back. Sharing loads a thumbnail off the main thread before
 * handing off to the share helper.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.browse

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentBrowsesubjectBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity
import com.norvirex.dutyfreeshopping.ui.adapter.BrowsetSubjectAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.OnItemShareClick
import com.norvirex.dutyfreeshopping.ui.adapter.OnItemUnBrowseClick
import com.norvirex.dutyfreeshopping.utils.WxShareUtils
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.norvirex.dutyfreeshopping.view.DialogSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Registers itself with the adapter for three callbacks, so every row action comes back here with
 * the row's topic and adapter position.
 */
class BrowseSubjectModelFragment : BaseLazyModelFragment<LazyBrowseSubjectViewModel, FragmentBrowsesubjectBinding>(), OnItemClickListener<Subject.TopicBean>, OnItemUnBrowseClick<Subject.TopicBean>, OnItemShareClick<Subject.TopicBean> {
    


    override fun onItemClick(data: Subject.TopicBean, position: Int) {
        startSubjectActivity(position)
    }

    private fun startSubjectActivity(position: Int) {
        val intent = Intent(activity, SubjectListActivity::class.java)
        // Looks up the id in the fragment's own list by position, so this assumes the adapter's
        // rows are in the same order as subjects.
        intent.putExtra("topicId", subjects[position].id)
        startActivity(intent)
    }

    /**
     * Kept so the divider decoration can use the same orientation as the list.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Backing list for the adapter; it is replaced in place on each load and shrunk in place on
     * delete, never reassigned.
     */
    var subjects: ArrayList<Subject.TopicBean> = ArrayList()

    var adapter : BrowsetSubjectAdapter? = null

    /**
     * Holds the last response that carried a nonempty topic list.
     */
    var subject : Subject? = null


    companion object {
        fun newInstance(category: String): BrowseSubjectModelFragment {
            val bundle = Bundle()
            val fragment = BrowseSubjectModelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(): Int = R.layout.fragment_browsesubject

    override fun showError(any: Any) {
    }

    override fun visibleToUser() {
    }

    override fun initView() {
        dataBinding!!.setVariable(5, viewModel)
        linearLayoutManager =  LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        dataBinding!!.recyclerView.layoutManager = linearLayoutManager

        dataBinding!!.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Glide loads are paused during any drag or fling and resumed only when
                    // scrolling settles, which keeps image decoding from competing with the
                    // scroll.
                    GlideApp.with(activity!!).resumeRequests()
                }
                else {
                    GlideApp.with(activity!!).pauseRequests()
                }
            }
        })

        val decoration = DividerItemDecoration(context, linearLayoutManager!!.orientation)
        decoration.setDrawable(ContextCompat.getDrawable(getContext()!!, R.drawable.divide_gray_ten)!!)
        dataBinding!!.recyclerView.addItemDecoration(decoration)

        //布局swiper
        dataBinding!!.swipeRefreshLayout.setOnRefreshListener {
            // A pull reloads the same request that lazyLoad makes; the browse observer stops the
            // spinner.
            viewModel!!.getBrowseSubjects(getUserId())
        }

        adapter = BrowsetSubjectAdapter()
        adapter!!.setOnItemListener(this)
        adapter!!.setOnItemUnBrowseListener(this)
        adapter!!.setOnItemShareListener(this)
        //设置适配器
        dataBinding!!.recyclerView.adapter = adapter
    }

    override fun initViewModel(): LazyBrowseSubjectViewModel {
        return ViewModelProviders.of(this).get(LazyBrowseSubjectViewModel::class.java)
    }

    override fun initData() {
        viewModel!!.getBrowseSubject().observe(this, Observer {
            // The spinner stops on every response, but a null or empty topic list leaves the rows
            // already shown untouched.
            dataBinding!!.swipeRefreshLayout.isRefreshing = false
            if (it.data.topic != null && it.data.topic.size > 0) {
                Log.e("Main:", it.data.topic.size.toString())
                // Clearing before addAll makes a refresh replace the rows instead of appending
                // duplicates.
                subjects.clear()
                subject = it
                subjects.addAll(it.data.topic)
                adapter!!.data = subjects
                adapter!!.notifyDataSetChanged()
            }
        })

        viewModel!!.getCollectTopic().observe(this, Observer {
            // Only this response code shows a toast; any other code is ignored without feedback.
            if (it.code == 100200) {
                Toast.makeText(activity, "收藏成功！", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel!!.getDeleteBrowseSubject().observe(this, Observer {
            if (it.code == 100200) {
                Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show()

                // The delete response carries no position, so the row is found by the topic the
                // answer is for; a topic no longer shown, as after a refresh, removes nothing.
                val deletePosition = subjects.indexOfFirst { topic -> topic.id == viewModel!!.deletedTopicId }
                if (deletePosition >= 0) {
                    subjects.removeAt(deletePosition)
                    adapter!!.notifyItemRemoved(deletePosition)
                    // Rows after the removed one are rebound so their stored positions shift down.
                    // For example, with 5 rows and a delete at 2, itemCount becomes 4 and rows 2
                    // to 3 are refreshed.
                    adapter!!.notifyItemRangeChanged(deletePosition, adapter!!.itemCount - deletePosition)
                }
            }
        })
    }

    override fun lazyLoad() {
        viewModel!!.getBrowseSubjects(getUserId())
    }

    /**
     * Returning true consumes the long press, so it does nothing and no normal click follows.
     */
    override fun onItemLongClick(data: Subject.TopicBean, position: Int): Boolean {

        return true
    }

    override fun onUnBrowseClick(data: Subject.TopicBean, position: Int) {
        // The delete observer removes this topic's row only once the server reports success.
        viewModel!!.deleteBrowseSubject(getUserId(), data.id)
    }

    /**
     * The share sheet reports the scene the user picked, and that scene is passed unchanged to the
     * share call.
     */
    override fun onShareClick(data: Subject.TopicBean, position: Int) {
        DialogSheet.Builder(getContext()!!).setOnItemClickListener { _, scene ->
            GlobalScope.launch(Dispatchers.IO) {
                // Glide's get() blocks until the bitmap is ready, so this runs on the IO
                // dispatcher rather than the main thread. Only the first image is used, cropped to
                // a 100x100 share thumbnail; with no image, a failed load or the fragment gone
                // the page is shared without one.
                val bitmap: Bitmap? = runCatching {
                    GlideApp.with(activity!!)
                        .asBitmap()
                        .load(data.images.get(0))
                        .centerCrop().into(100, 100).get()
                }.getOrNull()
                // The shared page is keyed only by the topic id, with the topic name as title and
                // fixed description text.
                WxShareUtils.shareWeb("http://share.example/#/shoppingId?id=${data.id}", data.topicName, "专题介绍", bitmap, scene)
            }
        }.create().show()
    }
}
