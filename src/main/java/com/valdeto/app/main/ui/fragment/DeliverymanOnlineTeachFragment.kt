/*
 * Shows a paged list of QsItemData from QsxyViewModel. Page 1 loads on init and on refresh, and
 * each load-more asks for the next page. The pageListLiveData observer uses the shared pageIndex
 * to decide whether to replace or append items, whether to finish a refresh or a load-more, and
 * when to stop paging on an empty page. Tapping an item opens TopicDetailActivity with it, and an
 * OK result swaps the returned item into the list by id.
 */
package com.valdeto.app.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.binder.QsxyXspxItemBinder
import com.valdeto.app.main.ui.activity.TopicDetailActivity
import com.valdeto.app.main.viewmodel.QsItemData
import com.valdeto.app.main.viewmodel.QsxyViewModel

class DeliverymanOnlineTeachFragment : BaseRefreshFragment() {

    companion object {
        fun newInstance(): DeliverymanOnlineTeachFragment {
            val args = Bundle()
            val fragment = DeliverymanOnlineTeachFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: QsxyViewModel by viewModels()
    /**
     * The binder is created lazily as one instance, so the one registered in onRegisterItemBinder
     * is the same one that gets the click listener in onViewCreated.
     */
    private val itemBinder by lazy { QsxyXspxItemBinder() }

    override fun initData() {
        super.initData()
        initViewModel()
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemBinder.setOnItemClickListener { _, data ->
            launchDetail(data)
        }
    }

    private fun launchDetail(data: QsItemData) {
        val intent = Intent(context, TopicDetailActivity::class.java)
        intent.putExtra("data", data)
        // Request code 1000 is the one checked in onActivityResult.
        startActivityForResult(intent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The updated item comes back under the same "data" key, and anything that is not a
            // QsItemData becomes null.
            val itemData = data?.getSerializableExtra("data") as? QsItemData
            updateLearnItem(itemData)
        }
    }

    private fun updateLearnItem(itemData: QsItemData?) {
        val index = items.indexOfFirst { (it as QsItemData).id == itemData?.id }
        if (index >= 0) {
            // The whole entry is replaced, so every field changed in the detail screen shows after
            // the row is rebound.
            items[index] = itemData!!
            adapter.notifyItemChanged(index)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getRefreshConfig(): RefreshConfig = RefreshConfig()

    override fun initViewModel() {
        viewModel.pageListLiveData.observe(this) {
            val hasData = it.isNotEmpty()
            if (hasData) {
                // Page 1 replaces the list and later pages append; for example, with pageIndex 3
                // the new items go after those already shown.
                if (pageIndex == 1) {
                    items.clear()
                }
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }

            // The observer reads pageIndex when results arrive, so it closes whichever kind of
            // load set that value.
            if (pageIndex > 1) {
                loadMoreDone()
            } else {
                refreshDone()
            }

            // An empty page stops further loading; on page 1 it also empties the list and shows the
            // empty view.
            if (!hasData) {
                if (pageIndex == 1) {
                    items.clear()
                    adapter.notifyDataSetChanged()
                    showNoOrderView("暂无数据")
                }
                noMoreData()
            }
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(QsItemData::class.java, itemBinder)
    }

    /**
     * onRefresh and onLoadMore write this value before requesting, and the observer reads it back.
     */
    private var pageIndex = 1
    override fun onRefresh() {
        // Loading more is turned back on here after an earlier empty page called noMoreData.
        hasMoreData()
        pageIndex = 1
        viewModel.getTakeTaskList(pageIndex)
    }

    override fun onLoadMore() {
        // The page number goes up before the request, so the observer sees a value above 1 and
        // appends.
        pageIndex++
        viewModel.getTakeTaskList(pageIndex)
    }

}
