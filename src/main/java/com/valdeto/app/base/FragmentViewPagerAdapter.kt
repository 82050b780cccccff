/*
 * Serves a fixed fragment list to a ViewPager. The page count follows fragments, and a position
 * past the end of titles gets a null title.
 */
package com.valdeto.app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 fragment 适配器，第 i 页显示 fragments[i]，标题取 titles[i]
 */
class FragmentViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: Array<out String?>,
    behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT
) : FragmentPagerAdapter(fm, behavior) {

    /**
     * Returns the stored instance. FragmentPagerAdapter calls this only when it does not already
     * hold a fragment for the position.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
