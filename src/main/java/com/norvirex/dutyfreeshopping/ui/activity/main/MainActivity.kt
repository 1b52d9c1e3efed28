/*
 * Hosts the app's two main pages, subject and mine, in a ViewPager linked to a TabLayout whose
 * tabs show an icon and a label. initViewPager adds the fragments, attaches the adapter, links the
 * tabs and then swaps in custom tab views from getTabView. titles, icons and fragments share one
 * position index, so all three must keep the same order and length.
 */
package com.norvirex.dutyfreeshopping.ui.activity.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.ui.BaseActivity
import com.norvirex.dutyfreeshopping.databinding.ActivityMainBinding
import com.norvirex.dutyfreeshopping.ui.fragment.mine.MineModelFragment
import com.norvirex.dutyfreeshopping.ui.fragment.subject.SubjectModelFragment

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Indexed by tab position alongside icons, one entry per fragment.
     */
    private val titles = arrayOf("专题", "我的")

    @DrawableRes
    private val icons = intArrayOf(R.drawable.tab_subject_icon, R.drawable.tab_mine_icon)
    val fragments: ArrayList<Fragment> = ArrayList()
    override fun initView() {
        dataBinding.setVariable(5, viewModel)
    }

    override fun initData() {
        initViewPager()
    }

    private fun initViewPager() {
        fragments.add(SubjectModelFragment.newInstance(""))
        fragments.add(MineModelFragment.newInstance(""))
        val adapter = MyFragmentPagerAdapter()
        dataBinding.viewPager.adapter=adapter
        // Tabs exist only after this call, so setupTabIcons must run afterwards or getTabAt would
        // return null.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        setupTabIcons()
    }

    private fun setupTabIcons() {
        // Only positions 0 and 1 get custom views; a third fragment would keep the plain title
        // tab.
        dataBinding.tabLayout.getTabAt(0)!!.customView = getTabView(0)
        dataBinding.tabLayout.getTabAt(1)!!.customView = getTabView(1)
    }

    private fun getTabView(position: Int): View {
        val v = LayoutInflater.from(this).inflate(R.layout.tab_custom, null)
        val tv = v.findViewById<TextView>(R.id.text)
        tv.text = titles[position]
        val img = v.findViewById<ImageView>(R.id.icon)
        img.setImageResource(icons[position])
        return v
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun showError(any: Any) {

    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while the
     * other pages stay STARTED.
     */
    private inner class MyFragmentPagerAdapter : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
