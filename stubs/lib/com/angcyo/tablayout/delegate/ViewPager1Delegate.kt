// Stand-in for DslTabLayout's ViewPager1Delegate (com.angcyo.tablayout, not served by Maven Central).
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/** Links a DslTabLayout and a ViewPager both ways: a tapped tab turns the pager, a new page selects its tab. */
class ViewPager1Delegate private constructor(val viewPager: ViewPager, val dslTabLayout: DslTabLayout) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (position != dslTabLayout.currentItemIndex) dslTabLayout.setCurrentItem(position)
    }

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout): ViewPager1Delegate {
            val delegate = ViewPager1Delegate(viewPager, dslTabLayout)
            viewPager.addOnPageChangeListener(delegate)
            dslTabLayout.onTabClick = { viewPager.currentItem = it }
            dslTabLayout.setCurrentItem(viewPager.currentItem)
            return delegate
        }
    }
}
