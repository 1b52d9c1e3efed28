/*
 * Shows a city list with a letter index bar and a search box that opens SearchActivity. The view
 * model loads the cities when the fragment resumes while no list is held. The observer keeps that
 * list in citys and hands it to the adapter. The letter bar looks up its letter in the same list
 * to scroll the view, so it does nothing until the first non-empty list arrives.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.brand

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentBrandBinding
import com.norvirex.dutyfreeshopping.repository.model.City
import com.norvirex.dutyfreeshopping.ui.activity.search.SearchActivity
import com.norvirex.dutyfreeshopping.ui.adapter.BrandAdapter
import com.norvirex.dutyfreeshopping.view.LetterListView

class BrandModelFragment : BaseLazyModelFragment<LazyBrandViewModel, FragmentBrandBinding>() {


    lateinit var adapter: BrandAdapter
    private var citys: List<City>? = null

    companion object {
        fun newInstance(category: String): BrandModelFragment {
            val args = Bundle()
            val fragment = BrandModelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_brand
    }

    override fun initViewModel(): LazyBrandViewModel {
        return ViewModelProviders.of(this).get(LazyBrandViewModel::class.java)
    }

    override fun initView() {
        Log.e("TEST=====", "initView")
        // adapter is lateinit, so any use of it before this assignment throws.
        adapter = BrandAdapter()
        dataBinding!!.baseRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@BrandModelFragment.context)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named through this@BrandModelFragment.
            adapter = this@BrandModelFragment.adapter
        }

        val search=view!!.findViewById<TextView>(R.id.search_locate_content_et)
        search.setOnClickListener {
            activity?.apply {
                val intent = Intent(activity, SearchActivity::class.java)
                activity?.startActivity(intent)
            }
        }

        // A touched letter brings its first city to the top; a letter no city has leaves the list.
        dataBinding!!.totalCityLettersLv.setTouchingLetterChangedListener(object : LetterListView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // indexOfFirst gives -1 when no city has the key, and a null list before loading
                // also yields -1.
                val position = citys?.indexOfFirst { it.key == s } ?: -1
                if (position >= 0)
                    (dataBinding!!.baseRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        })
    }

    override fun initData() {
        Log.e("TEST=====", "initData")
        viewModel?.citys?.observe(this, Observer<List<City>> {
            // An empty list is ignored, which leaves citys null, so the next onResume loads again.
            if (!it.isEmpty()) {
                citys = it
                adapter.setNewData(citys!!)
            }
        })

    }


    override fun showError(any: Any) {

    }

    override fun lazyLoad() {
        Log.e("TEST=====", "lazyLoad")
    }

    override fun visibleToUser() {

    }

    override fun onResume() {
        super.onResume()
        // Loads on each resume until a non-empty list has been received.
        if (citys == null) {
            viewModel!!.loadData()
        }

    }
}
