/*
 * Shows the current user's collected topics in a pull-to-refresh list, where each row can be
 * opened, un-collected or shared. initView sets up the list, its divider, image-load pausing and
 * the adapter, and initData subscribes to three view-model streams. lazyLoad and pull-to-refresh
 * both request the list for getUserId(). The adapter is given the `subjects` list, so row
 * positions from the click callbacks index straight into it. Un-collecting only sends a request,
 * and the delete observer removes the matching row by id when the reply arrives.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.collect

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.OnItemClickListener
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentCollectsubjectBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity
import com.norvirex.dutyfreeshopping.ui.adapter.CollectSubjectAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.OnItemShareClick
import com.norvirex.dutyfreeshopping.ui.adapter.OnItemUnCollectClick
import com.norvirex.dutyfreeshopping.utils.WxShareUtils
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.norvirex.dutyfreeshopping.view.DialogSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectSubjectModelFragment : BaseLazyModelFragment<LazyCollectSubjectViewModel, FragmentCollectsubjectBinding>(),
    OnItemClickListener<Subject.TopicBean>,OnItemUnCollectClick<Subject.TopicBean>,OnItemShareClick<Subject.TopicBean> {


    var adapter: CollectSubjectAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the last response whose topic list was non-empty.
     */
    var subject: Subject? = null
    /**
     * Reloads clear and refill this same instance rather than replacing it, so the adapter and the
     * position lookups keep pointing at one list.
     */
    var subjects:ArrayList<Subject.TopicBean> = ArrayList()

    override fun initViewModel(): LazyCollectSubjectViewModel {
        return ViewModelProviders.of(this).get(LazyCollectSubjectViewModel::class.java)
    }

    override fun initView() {
        dataBinding!!.setVariable(5, viewModel)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        dataBinding!!.recyclerView.layoutManager = linearLayoutManager
        // Pause image loading while the list is scrolling
        dataBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // activity!! throws if the fragment is detached when a scroll event arrives.
                    GlideApp.with(activity!!).resumeRequests()
                } else {
                    GlideApp.with(activity!!).pauseRequests()
                }
            }
        })
        // The divider follows the layout manager's vertical orientation, so it is drawn between
        // rows.
        val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager!!.orientation)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divide_gray_ten)!!)
        dataBinding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        dataBinding!!.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is not stopped here; the collect-subject observer clears it when the
                // answer arrives.
                viewModel!!.getCollectSubjects(getUserId())
            }

        })
        adapter = CollectSubjectAdapter()
        adapter?.setOnItemListener(this)
        adapter?.setOnItemUnCollectListener(this)
        adapter?.setOnItemShareListener(this)
        dataBinding!!.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel!!.getCollectSubject().observe(this, Observer {
            // The spinner is cleared on every answer, including empty ones.
            dataBinding!!.swipeRefreshLayout.isRefreshing = false
            // An answer with a null or empty topic list keeps the rows already shown.
            if (it.data?.topic != null && it.data?.topic!!.size > 0) {
                Log.e("Main:", it.data?.topic!!.size.toString())
                subjects.clear()
                subject = it
                subjects.addAll(it.data?.topic!!)
                // The data is swapped wholesale, so every row is rebound.
                adapter?.data = subjects
                adapter?.notifyDataSetChanged()
            }
        })

        viewModel!!.getCollectTopic().observe(this, Observer {
            // Only a code of 100200 shows the toast; any other code is silently ignored.
            if (it.code == 100200) {
                Toast.makeText(activity, "收藏成功！", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel!!.getDeleteCollectSubject().observe(this, Observer {
            if (it.code == 100200) {
                Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show()
                // Removal happens only on a code of 100200, of the row of the topic the answer is
                // for; any other response, or a topic no longer shown, leaves the list as it is.
                val deletePosition = subjects.indexOfFirst { topic -> topic.id == viewModel!!.deletedTopicId }
                if (deletePosition >= 0) {
                    subjects.removeAt(deletePosition)
                    adapter?.notifyItemRemoved(deletePosition)
                    // Rows after the removed one are rebound so their stored positions shift. For
                    // example, with 5 rows and index 1 removed, itemCount becomes 4 and rows 1 to
                    // 3 (3 items) are refreshed.
                    adapter?.notifyItemRangeChanged(deletePosition, adapter?.itemCount!! - deletePosition)
                }
            }
        })
    }

    override fun lazyLoad() {
        // This is the first request for the list; later loads come from pull-to-refresh.
        viewModel!!.getCollectSubjects(getUserId())
    }

    override fun showError(any: Any) {

    }

    override fun visibleToUser() {

    }

    override fun onItemClick(data: Subject.TopicBean, position: Int) {
        // The position is used as an index into subjects, which is correct only while the adapter
        // shows that same list.
        startSubjectActivity(position)
    }

    override fun onItemLongClick(data: Subject.TopicBean, position: Int): Boolean {
        // Returning true consumes the long press, and nothing else happens.
        return true
    }

    override fun onUnCollectClick(data: Subject.TopicBean, position: Int) {
        // The delete observer drops this topic's row once the server replies.
        viewModel!!.deleteCollectSubject(getUserId(), data.id)
    }

    override fun onShareClick(data: Subject.TopicBean, position: Int) {
        // The sheet's listener receives the chosen scene, which is passed straight through to
        // shareWeb.
        DialogSheet.Builder(context!!)
            .setOnItemClickListener { _, scene ->
                GlobalScope.launch(Dispatchers.IO) {
                    // With no image, a failed load or the fragment gone the page is shared without
                    // a thumbnail.
                    val bitmap = runCatching {
                        // get() blocks until Glide finishes, which is why this runs on the IO
                        // dispatcher. An empty images list throws here, and runCatching turns that
                        // into a null bitmap.
                        GlideApp.with(activity!!).asBitmap()
                            .load(data.images[0])
                            .centerCrop().into(100, 100).get()
                    }.getOrNull()
                    WxShareUtils.shareWeb(
                        "http://share.example/#/shoppingId?id=" + data.id,
                        data.topicName,
                        "专题介绍",
                        bitmap,
                        scene
                    )
                }
            }.create().show()
    }

    private fun startSubjectActivity(position: Int) {
        val intent = Intent(activity, SubjectListActivity::class.java)
        // The opened activity receives the topic id under the key "topicId", taken from the row's
        // entry in subjects.
        intent.putExtra("topicId", subjects[position].id)
        startActivity(intent)
    }

    /**
     * Supplies the layout resource that the base class inflates and binds as
     * FragmentCollectsubjectBinding.
     */
    override fun onCreate(): Int = R.layout.fragment_collectsubject

    companion object {
        fun newInstance(category: String): CollectSubjectModelFragment {
            val args = Bundle()
            val fragment = CollectSubjectModelFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
