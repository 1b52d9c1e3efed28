/*
 * Shows two collection pages, products and subjects, in a ViewPager driven by a TabLayout, and
 * copies the selected tab into CollectViewModel.type. initData fills list with the two fragments
 * in the same order as titles, so both share indices, and the adapter reads them by position. The
 * product fragment is given the activity's own view model instance. initView draws vertical
 * dividers between the tabs.
 */
package com.norvirex.dutyfreeshopping.ui.activity.collect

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
import com.norvirex.dutyfreeshopping.databinding.ActivityCollectBinding
import com.norvirex.dutyfreeshopping.ui.fragment.collect.CollectProductModelFragment
import com.norvirex.dutyfreeshopping.ui.fragment.collect.CollectSubjectModelFragment
import com.google.android.material.tabs.TabLayout

class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>() {

    /**
     * Tab labels indexed by page position; they must stay as long as list, since getPageTitle and
     * getTabView index them with adapter positions.
     */
    val titles = arrayOf("商品", "专题")
    /**
     * Pages in tab order, with index 0 for products and index 1 for subjects; initViewPager
     * appends to it, so running it twice would duplicate pages.
     */
    val list: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        initViewPager()
    }

    override fun initView() {
        dataBinding.setVariable(5, viewModel)
        // The cast relies on child 0 of the TabLayout being the strip that holds the tab views, so
        // the dividers land between tabs.
        val linearLayout = dataBinding.tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerPadding = resources.getDimension(R.dimen.qb_px_20).toInt()
        linearLayout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_verticalline)
    }

    private fun initViewPager() {
        list.add(CollectProductModelFragment.newInstance(viewModel))
        list.add(CollectSubjectModelFragment.newInstance(""))
        val adapter = MyFragmentPagerAdapter()
        dataBinding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so the custom views
        // below must be set after this call.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // Here tabCount equals list.size, so getTabAt stays in range and the !! cannot fail inside
        // this loop.
        for (i in 0 until dataBinding.tabLayout.tabCount) {
            val tab = dataBinding.tabLayout.getTabAt(i)
            tab!!.customView = adapter.getTabView(i)
        }
        // Only a change of selection updates type; reselecting or leaving a tab does nothing.
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 sets TYPE_PRODUCT; any other position, or a null tab, sets
                // TYPE_SUBJECT.
                if (tab != null && tab.position == 0) {
                    viewModel.type.set(TYPE_PRODUCT)
                } else {
                    viewModel.type.set(TYPE_SUBJECT)
                }

            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_collect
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
            // With a null parent, the layout attributes on the inflated root are not applied.
            val v = LayoutInflater.from(this@CollectActivity).inflate(R.layout.tab_mine_custom, null)
            val tv = v.findViewById<TextView>(R.id.text)
            tv.text = titles[position]
            return v
        }
    }
}
