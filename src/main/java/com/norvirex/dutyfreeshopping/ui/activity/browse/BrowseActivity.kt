/*
 * Shows a two-page browse screen, products and subjects, in a ViewPager tied to a TabLayout with
 * custom tab views and dividers. The pages and their titles come from two parallel collections
 * indexed by the same position. Selecting a tab writes the matching type into the shared
 * BrowseViewModel, and the same instance is also handed to the product page.
 */
package com.norvirex.dutyfreeshopping.ui.activity.browse

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.TYPE_PRODUCT
import com.norvirex.dutyfreeshopping.base.TYPE_SUBJECT
import com.norvirex.dutyfreeshopping.base.ui.BaseActivity
import com.norvirex.dutyfreeshopping.databinding.ActivityBrowseBinding
import com.norvirex.dutyfreeshopping.ui.fragment.browse.BrowseProductModelFragment
import com.norvirex.dutyfreeshopping.ui.fragment.browse.BrowseSubjectModelFragment
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class BrowseActivity : BaseActivity<BrowseViewModel, ActivityBrowseBinding>() {
    /**
     * Titles are looked up by page position for both the page titles and the tab views, so they
     * must stay in the same order as list and be at least as long.
     */
    val titles = arrayOf("商品", "专题")
    val list = ArrayList<Fragment>()

    override fun initData() {
        initViewPager()
    }

    override fun initView() {
        // 5 is the generated binding variable id for the view model
        dataBinding.setVariable(5, viewModel)
        // Casts TabLayout's first child, the strip holding the tab views, to LinearLayout so it
        // can draw a divider between tabs, inset by the dimension padding.
        val layout = dataBinding.tabLayout.getChildAt(0) as LinearLayout
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        layout.dividerPadding = resources.getDimension(R.dimen.qb_px_20).toInt()
        layout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_verticalline)
    }

    private fun initViewPager() {
        list.add(BrowseProductModelFragment.newInstance(viewModel))
        list.add(BrowseSubjectModelFragment.newInstance(""))
        val adapter = MyFragmentPagerAdapter()
        dataBinding.viewPager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, giving two tabs here, so the
        // custom views must be set after it or they would be replaced.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        for (i in 0 until dataBinding.tabLayout.tabCount) {
            val tab = dataBinding.tabLayout.getTabAt(i)
            tab!!.customView = adapter.getTabView(i)
        }
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // A null tab or any position other than 0 sets TYPE_SUBJECT, as the 专题 page is
            // position 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The listener does not fire for the tab already selected at setup. The initial
                // value therefore comes from the view model, which starts at TYPE_PRODUCT to match
                // position 0.
                if (tab != null && tab.position == 0) {
                    viewModel.type.set(TYPE_PRODUCT)
                } else {
                    viewModel.type.set(TYPE_SUBJECT)
                }

            }

        })
    }


    override fun layoutId(): Int {
        return R.layout.activity_browse
    }

    override fun showError(any: Any) {
    }

    private inner class MyFragmentPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        fun getTabView(position: Int): View {
            val v =
                LayoutInflater.from(this@BrowseActivity).inflate(R.layout.tab_mine_custom, null)
            val tv = v.findViewById<TextView>(R.id.text)
            tv.text = titles[position]
            return v
        }
    }

}
