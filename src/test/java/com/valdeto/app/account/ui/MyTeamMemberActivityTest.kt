/*
 * Tests the team screen reached from the promotion page: counts, direct and indirect members,
 * searching, the shop tab, a shop's statistics surviving recreation, and a member's own detail on
 * the same activity class. The direct and indirect fragments are read through the activity, and
 * their lists are refreshed in place, so the tests wait on their items after each action.
 */
package com.valdeto.app.account.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.data.MyTeamSjCountData
import com.valdeto.app.account.ui.fragment.MyTeamMemberSjFragment
import com.valdeto.app.main.ui.activity.WdtgActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MyTeamMemberActivityTest : AppTest() {

    /**
     * Casts every item to MyTeamCountData, with a missing nickname read as empty.
     */
    private fun names(items: List<Any>) = items.map { (it as MyTeamCountData).nickname.orEmpty() }

    /**
     * Measures and lays out at a fixed size so child rows exist and can be tapped by position.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 700, 2000)
        return getChildAt(i)
    }

    @Test
    fun myTeamListsSearchesAndFiltersMembersAndOpensTheirStatistics() {
        val main = signIn().get()
        main.findViewById<View>(R.id.menuItemWdtgTv).performClick()
        val promotion = follow(main, WdtgActivity::class.java).get()
        promotion.viewBinding.wdtdTv.performClick()
        val team = follow(promotion, MyTeamMemberActivity::class.java).get()
        val b = team.viewBinding
        // seed: riders 新骑手 and 王强 and two shops referred directly, 陈军 through 王强
        waitFor("the counts") { b.totalTv.text.toString() == "共(5)人" && team.ztFragment?.view != null }
        assertEquals("我的团队", b.toolbarContainer.toolbarTitle.text.toString())
        val direct = team.ztFragment!!
        val indirect = team.jtFragment!!
        waitFor("the members") { direct.items.size == 2 && indirect.items.size == 1 }
        assertEquals(listOf("陈军"), names(indirect.items))

        b.keySearchEt.setText("王")
        // The search filters both lists at once; no indirect member matches.
        waitFor("the search") { names(direct.items) == listOf("王强") && indirect.items.isEmpty() }
        b.keySearchEt.setText("")
        waitFor("the cleared search") { direct.items.size == 2 && indirect.items.size == 1 }
        (b.dslTabLayout as ViewGroup).getChildAt(1).performClick()
        // The second tab lists shops; the order is not fixed, so both sides are sorted.
        waitFor("the shops") { names(direct.items).sorted() == listOf("张记面馆", "鲜果坊").sorted() }

        // a shop's statistics
        val shops = direct.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        shops.row(names(direct.items).indexOf("鲜果坊")).performClick()
        val shopScreen = follow(team, MyTeamMemberSjActivity::class.java)
        val shop = shopScreen.get()
        assertEquals("鲜果坊", shop.viewBinding.usernameTv.text.toString())
        val yesterday = shop.supportFragmentManager.fragments.filterIsInstance<MyTeamMemberSjFragment>().first()
        waitFor("the shop's figures") { yesterday.viewBinding.data != null }
        assertEquals("推荐人：李明(13800138000)", shop.viewBinding.wdtjrTv.text.toString())
        // turned, the screen rebuilds its pages with their periods
        shopScreen.recreate()
        val restored = shopScreen.get().supportFragmentManager.fragments.filterIsInstance<MyTeamMemberSjFragment>().first()
        waitFor("the figures again") { restored.viewBinding.data != null }
        assertEquals("昨日实际总支付", restored.viewBinding.title3.text.toString())

        // a rider's detail
        (b.dslTabLayout as ViewGroup).getChildAt(0).performClick()
        // Items that are not shop entries show the rider list has loaded again after switching
        // back.
        waitFor("the riders") { direct.items.size == 2 && direct.items[0] !is MyTeamSjCountData }
        val riders = direct.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        riders.row(names(direct.items).indexOf("王强")).performClick()
        // The member detail opens as another MyTeamMemberActivity, told apart by its title.
        val member = follow(team, MyTeamMemberActivity::class.java).get()
        assertEquals("骑手详情", member.viewBinding.toolbarContainer.toolbarTitle.text.toString())
        // 王强 referred 陈军 and one personal shop
        waitFor("the member's counts") { member.viewBinding.totalTv.text.toString() == "共(2)人" }
        assertEquals("推荐人：李明(13800138000)", member.viewBinding.wdtjrTv.text.toString())
    }
}
