/*
 * Shows a screen with a toolbar and a fragment pager that holds one online-training fragment, with
 * its tab bar hidden. onCreate inflates the binding and sets it as content before filling the
 * toolbar and the pager. launch opens the screen from any Context.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityZyemxBinding
import com.valdeto.app.main.ui.fragment.DeliverymanOnlineTeachFragment

/**
 * 功能描述：骑士学堂页面
 */
class QsxyActivity : ArchActivity() {

    /**
     * Set in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityZyemxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityZyemxBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewPager()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.toolbarContainer.toolbarTitle.text = "骑士学堂"
    }

    private fun initViewPager() {
        val titles = arrayOf("线上培训", "线下培训")
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(DeliverymanOnlineTeachFragment.newInstance())
        // The adapter gets both titles but only one fragment, so the pager has a single page.
        val viewPagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titles)
        viewBinding.mainViewPager.adapter = viewPagerAdapter
        // With a single page there is nothing to switch to, so the tab bar is hidden.
        viewBinding.dslTabLayout.visibility = View.GONE
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, QsxyActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
