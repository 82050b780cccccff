/*
 * Shows the points total passed in at launch, together with a paged list of point records loaded
 * through SignInViewModel. Pull-to-refresh resets page to 1 and load-more increments it, and each
 * asks the view model for that page. The single observer set up in loadData then replaces or
 * appends rows in dataList according to the current page, and it closes the matching spinner. An
 * empty page marks the list as having no more data.
 */
package com.valdeto.app.main.ui.signin

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivitySigninRecordBinding
import com.valdeto.app.main.binder.IntegralItemBinder
import com.valdeto.app.main.data.SignInCalendarData
import com.valdeto.app.main.viewmodel.SignInViewModel

class SignInRecordActivity : ArchActivity() {
    companion object {
        /**
         * The points value travels under the "data" extra and is shown as it is.
         */
        fun launch(context: Context, integral: Int) {
            val intent = Intent(context, SignInRecordActivity::class.java)
            intent.putExtra("data", integral)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar(false)
        super.onCreate(savedInstanceState)
        binding = ActivitySigninRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When no extra was given, the default is the field's current value, 0.
        mUserIntegral = intent.getIntExtra("data", mUserIntegral)

        binding.toolbarContainer.root.insert(true)
        binding.toolbarContainer.apply {
            back.imageTintList = ColorStateList.valueOf(Color.WHITE)
            toolbarTitle.setTextColor(Color.WHITE)
            toolbarTitle.text = "我的积分"
            back.setOnClickListener {
                finish()
            }
        }

        binding.tvIntegralCount.text = "${mUserIntegral}"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter.register(IntegralItemBinder())
        adapter.items = dataList
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        // The observer is registered once here, before the first refresh starts, so every page
        // result passes through it.
        loadData()
        binding.refreshLayout.autoRefresh()
    }

    private fun loadData() {
        vm.listRecordLiveData.observe(this) { datas ->
            addData(datas)
            finishLoadData()
            if (datas.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    private fun addData(datas: List<SignInCalendarData>) {
        val from = dataList.size
        // Page 1 means a refresh, so old rows are dropped before the new ones are added. Any other
        // page is appended; for example, two pages of 10 give 20 rows.
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(datas)
        adapter.notifyDataSetChanged()
    }

    private fun finishLoadData() {
        // The choice depends on page at the moment the result arrives, so each result is treated
        // as a refresh or a load-more according to the last page value set.
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onRefresh() {
        // Turns load-more back on before reloading from page 1.
        binding.refreshLayout.setEnableLoadMore(true)
        page = 1
        vm.getIntegral(page)
    }

    private fun onLoadMore() {
        // Incremented before the request, so the page that is requested is also the value addData
        // and finishLoadData check when the result arrives.
        page ++
        vm.getIntegral(page)
    }

    lateinit var binding: ActivitySigninRecordBinding
    private var mUserIntegral = 0
    private val vm: SignInViewModel by viewModels()
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Starts at 1 to match the first refresh.
     */
    private var page = 1
    private val dataList = ArrayList<SignInCalendarData>()
}
