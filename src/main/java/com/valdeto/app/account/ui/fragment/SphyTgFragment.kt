/*
 * Shows a list of SphyJsonData items, rendered by SphyTgtemBinder, that
 * AccountViewModel.getSphyList loads for the VideoHyStatus.VIDEO_SHTG status. initViewModel sets
 * up two observers. List data replaces the items and hides the no-order view. A status event ends
 * loading and shows the no-order view. The same request runs at setup, on refresh and when a
 * Messenger message with code 10 arrives.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.SphyTgtemBinder
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.VideoHyStatus

class SphyTgFragment : BaseMxFragment() {
    val viewModel: AccountViewModel by viewModels()

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        // If the emitted value or its list is null, the old items stay on screen, but loading
        // still ends and the no-order view is still hidden.
        viewModel.sphyListData.observe(this) {
            it?.apply {
                this.list?.let {
                    items.clear()
                    items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            hidNoOrderView()
            loadDataDone()
        }

        // Every status event is handled as the no-data state, whatever its value, so loading stops
        // and the no-order view is shown.
        viewModel.statusLiveData.observeNotSticky(this) {
            loadDataDone()
            showNoOrderView()
        }

        viewModel.getSphyList(VideoHyStatus.VIDEO_SHTG.status)

        // Ties onMessageEvent to this fragment, which gives it a reload trigger from outside the
        // view model.
        Messenger.receiverCode(this, ::onMessageEvent)
    }

    override fun onRegisterItemBinder() {
        adapter.register(SphyJsonData::class.java, SphyTgtemBinder())
    }

    /**
     * Left empty, so every row comes from the single getSphyList call.
     */
    override fun onLoadMore() {

    }

    override fun onRefresh() {
        viewModel.getSphyList(VideoHyStatus.VIDEO_SHTG.status)
    }

    /**
     * 收到刷新消息时重新加载列表
     */
    fun onMessageEvent(event: EventBusMsg<Boolean>) {
        // Only code 10 reloads the list; other codes and the Boolean payload are ignored.
        if (event.code == 10) {
            onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * A new fragment object is built on every read.
         */
        val newInstance: SphyTgFragment get() = SphyTgFragment()
    }
}
