// Stand-in for DslTabLayout's DslSelector and DslSelectorConfig (com.angcyo.tablayout, not served by Maven Central).
package com.angcyo.tablayout

import android.view.View

/** The tab layout's selection: its visible items and the callbacks of a selection change. */
class DslSelector(private val tabLayout: DslTabLayout) {
    val dslSelectorConfig = DslSelectorConfig()

    val visibleViewList: List<View>
        get() = (0 until tabLayout.childCount).map { tabLayout.getChildAt(it) }
            .filter { it.visibility != View.GONE }
}

class DslSelectorConfig {
    /** Called for every item when the selection changes; select tells whether it is the selected one. */
    var onStyleItemView: (itemView: View, index: Int, select: Boolean) -> Unit = { _, _, _ -> }

    /** Called once per selection change with the previous index and the selected indexes. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
