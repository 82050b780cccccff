/*
 * Shows the same kind of SphyJsonData list as SphyTgFragment, but asks getSphyList for the
 * VideoHyStatus.VIDEO_SHBH status and renders rows with SphyWtgtemBinder. Its observers work the
 * same way. Data replaces the items, and a status event shows the no-order view. It does not
 * listen to Messenger, so it reloads only at setup and on refresh.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.SphyWtgtemBinder
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.VideoHyStatus

class SphyWtgFragment : BaseMxFragment() {
    val viewModel: AccountViewModel by viewModels()

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        viewModel.sphyListData.observe(this) {
            it?.apply {
                // The list is replaced rather than appended to, since onLoadMore does nothing.
                this.list?.let {
                    items.clear()
                    items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            loadDataDone()
            hidNoOrderView()
        }

        // Any status value ends loading and shows the no-order view.
        viewModel.statusLiveData.observeNotSticky(this) {
            loadDataDone()
            showNoOrderView()
        }

        viewModel.getSphyList(VideoHyStatus.VIDEO_SHBH.status)
    }

    override fun onRegisterItemBinder() {
        adapter.register(SphyJsonData::class.java, SphyWtgtemBinder())
    }

    override fun onRefresh() {
        viewModel.getSphyList(VideoHyStatus.VIDEO_SHBH.status)
    }

    override fun onLoadMore() {

    }

    companion object {
        /**
         * A new fragment object is built on every read.
         */
        val newInstance: SphyWtgFragment get() = SphyWtgFragment()
    }
}
