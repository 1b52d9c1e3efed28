/*
 * Shows a paged list of topics under a collapsing app bar, with an image banner above the list. It
 * builds on BaseListFragment and LazySubjectViewModel. initView prepares both adapters and the
 * banner before handing over to the base setup. initData then adds observers that fill the banner
 * and report the collect result as a toast. Tapping an item opens SubjectListActivity with the
 * topic id, and collecting requires a non-empty user id. Sharing opens a sheet, and the chosen
 * scene goes to a web share built on a background coroutine. lazyLoad and visibleToUser are
 * overridden with empty bodies.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.subject

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BasePagedAdapter
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseListFragment
import com.norvirex.dutyfreeshopping.base.view.RefreshLayout2
import com.norvirex.dutyfreeshopping.databinding.FragmentSubjectBinding
import com.norvirex.dutyfreeshopping.databinding.ItemMainBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity
import com.norvirex.dutyfreeshopping.ui.adapter.BannerAdapter
import com.norvirex.dutyfreeshopping.ui.adapter.SubjectAdapter
import com.norvirex.dutyfreeshopping.utils.WxShareUtils
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.norvirex.dutyfreeshopping.view.DialogSheet
import com.google.android.material.appbar.AppBarLayout
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubjectModelFragment : BaseListFragment<LazySubjectViewModel, Subject.TopicBean, FragmentSubjectBinding, ItemMainBinding>() {
    /**
     * adapter() returns this lateinit field, so reading it before initView assigns it throws.
     */
    private lateinit var adapter: SubjectAdapter

    lateinit var bannerAdapter: BannerAdapter

    companion object {

        fun newInstance(category: String): SubjectModelFragment {
            val args = Bundle()
            val fragment = SubjectModelFragment()
            fragment.arguments = args
            return fragment
        }
    }


    var images = ArrayList<Subject.ImagesBean>()


    override fun onCreate(): Int = R.layout.fragment_subject

    override fun initView() {
        adapter = SubjectAdapter()
        bannerAdapter = BannerAdapter()
        // The banner gets a two-tone indicator and bannerAdapter, which stays empty until the
        // bannerImages observer in initData fills it.
        requireView().findViewById<Banner>(R.id.banner)
            .setIndicator(IndicatorView(context).apply {
                setIndicatorColor(Color.parseColor("#c0c0c0"))
                setIndicatorSelectorColor(Color.parseColor("#838383"))
            })
            .setAdapter(bannerAdapter)


        // Pull-to-refresh is only allowed while the app bar is fully expanded
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                requireView().findViewById<RefreshLayout2>(R.id.base_refresh_layout).isEnabled =
                    verticalOffset == 0
            })

        // The base setup runs only after both adapters are assigned, so any call to adapter() made
        // from it finds an initialized field.
        super.initView()
    }

    override fun lazyLoad() {
    }

    override fun visibleToUser() {
    }

    override fun initData() {
        super.initData()
        viewModel.bannerImages.observe(this, Observer {
            bannerAdapter.resetData(it)
        })

        viewModel.collectTopic.observe(this, Observer {
            // A response code of exactly 100200 shows the success toast. Any other code, including
            // a missing response body, shows the failure toast.
            showToast(if (it.code == 100200) "收藏成功！" else "收藏失败！")
        })

    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        // The LinearLayoutManager is created only to read its vertical orientation, so dividers
        // are drawn between rows.
        val divider = DividerItemDecoration(context, LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false).orientation)
        divider.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divide_gray_ten)!!)
        return divider
    }

    override fun adapter(): BasePagedAdapter<Subject.TopicBean, ItemMainBinding> = adapter

    override fun onItemClick(data: Subject.TopicBean, position: Int) {
        startSubjectActivity(data)
    }

    private fun startSubjectActivity(data: Subject.TopicBean) {
        startActivity(Intent(activity, SubjectListActivity::class.java).apply {
            putExtra("topicId", data.id)
        })
    }

    override fun onCollectClick(data: Subject.TopicBean, position: Int) {
        // An empty user id is mapped to null, so the elvis branch shows the login prompt and no
        // collect request is sent.
        getUserId().run {
            if (isEmpty()) null else this
        }?.let {
            viewModel.collectTopic(data.id, it)
        } ?: showToast("请先登录")
    }

    override fun onShareClick(data: Subject.TopicBean, position: Int) {
        // Each item picked in the sheet starts its own share, passing the chosen scene unchanged
        // to shareWeb.
        DialogSheet.Builder(context!!)
            .setOnItemClickListener { _, scene ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The thumbnail is the topic's first image, center-cropped to 100 by 100
                    // pixels; with no image, a failed load or the fragment gone there is none.
                    WxShareUtils.shareWeb(
                        "http://shop.example/#/shoppingId?id=${data.id}",
                        data.topicName,
                        "专题介绍",
                        runCatching {
                            GlideApp.with(activity!!)
                                .asBitmap()
                                .load(data.images[0])
                                .centerCrop()
                                .into(100, 100)
                                .get()
                        }.getOrNull(),
                        scene
                    )
                }
            }.create().show()
    }
}
