package com.norvirex.dutyfreeshopping.base.ui

/**
 * The lazy-load hooks shared by BaseFragment and BaseLazyModelFragment: lazyLoad runs once, when
 * the page is first visible with its view and activity created; later visible hints go to
 * visibleToUser.
 */
class LazyLoader(private val lazyLoad: () -> Unit, private val visibleToUser: () -> Unit) {
    //懒加载过
    private var lazy = false
    // lazyLoad from setUserVisibleHint needs both createView and activityCreated to be true.
    var createView = false
    var activityCreated = false

    private var isFirstTab = false//是否是第一个页面

    //可见时执行懒加载，第一个页面延迟到onResume中加载
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The lazy flag limits lazyLoad to once per instance. Later visible hints go to
        // visibleToUser instead.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            lazy = true
            lazyLoad()
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            //if的意思是 是第一个页面，并且是可见的，但是还没有初始化

            //这里取反，当前Activity被重建就不执行了
            isFirstTab = true
        } else if (isVisibleToUser) {
            //即非第一个页面，但是是可见的

            visibleToUser()
        }
    }

    fun onResume() {
        //解决二次懒加载
        if (isFirstTab && !lazy) {
            // Setting lazy here stops setUserVisibleHint from loading a second time.
            lazy = true
            lazyLoad()
        }
    }
}
