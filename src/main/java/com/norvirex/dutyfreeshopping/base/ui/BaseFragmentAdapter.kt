/*
 * Pages over a list of fragments with a FragmentPagerAdapter, optionally with a title per page.
 * The titled constructor goes through setFragments, which removes the held fragments from the
 * FragmentManager before swapping in the new list and notifying the adapter.
 */
package com.norvirex.dutyfreeshopping.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter : FragmentPagerAdapter {
    private var fragmentList: List<Fragment>? = ArrayList()
    private var mTitles: List<String>? = null

    constructor(fm: FragmentManager, fragmentList: List<Fragment>) : super(fm) {
        this.fragmentList = fragmentList
    }

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, mTitles: List<String>) : super(fm) {
        this.mTitles = mTitles
        setFragments(fm, fragmentList, mTitles)
    }

    private fun setFragments(
            fm: FragmentManager,
            fragments: List<Fragment>,
            mTitles: List<String>
    ) {
        this.mTitles = mTitles
        // executePendingTransactions applies the removals at once, so they finish before
        // notifyDataSetChanged. On construction the list is still the empty initializer, so
        // nothing is removed.
        if (fragmentList != null) {
            val ft = fm.beginTransaction()
            fragmentList?.let {
                for (f in it) {
                    ft.remove(f)
                }
            }
            ft.commitAllowingStateLoss()
            fm.executePendingTransactions()
        }
        this.fragmentList = fragments
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles the page title is empty. A titles list shorter than the fragments throws
        // on the missing index.
        return mTitles?.get(position) ?: ""
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!!.get(position)
    }

    override fun getCount(): Int {
        return fragmentList!!.size
    }

}
