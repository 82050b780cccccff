/*
 * Opens a detail preview screen with a toolbar and a start button. launch builds an explicit
 * intent for this activity from any Context and starts it through safeStartActivity. onCreate then
 * inflates the view binding, sets its root as the content view and wires the views in initView.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityQsxyPreviewDetailBinding

class QsxyPreviewDetailActivity : ArchActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, QsxyPreviewDetailActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    /**
     * Assigned in onCreate just before initView, so any code reading it must run after that point
     * or the lateinit access throws.
     */
    lateinit var viewBinding: ActivityQsxyPreviewDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityQsxyPreviewDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
    }

    fun initView() {
        viewBinding.apply {
            // The back arrow finishes this activity, returning to whatever screen launched it.
            toolbarContainer.back.setOnClickListener { finish() }
            toolbarContainer.toolbarTitle.text = "骑士学院"
            // Start button has no action yet
            startLearnTv.setOnClickListener {

            }
        }
    }
}
