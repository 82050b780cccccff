/*
 * Paged list of messages built on BaseRefreshActivity. The refresh and load-more callbacks request
 * pages from MessageCenterViewModel, and one dataSource observer either replaces or appends to the
 * adapter items depending on isRefresh. curPage holds the last page shown: it resets to 1 on
 * refresh and advances only when an appended page arrives. A status emission shows the empty view,
 * and a Messenger event with code 6 triggers a refresh.
 */
package com.valdeto.app.system.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseRefreshActivity
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.system.binder.MessageCenterItemBinder
import com.valdeto.app.system.data.MessageData
import com.valdeto.app.system.viewmodel.MessageCenterViewModel

class MessageCenterhActivity : BaseRefreshActivity() {
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, MessageCenterhActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
    private var curPage = 1
    private var PAGE_SIZE = 20
    private var isRefresh = true

    val viewModel: MessageCenterViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initViewModel() {
        viewModel.dataSource.observeNotSticky(this) {
            if (isRefresh) {
                items.clear()
            } else {
                // For example, with curPage at 1, load-more asks for page 2, and curPage becomes 2
                // only here. If that request fails, curPage stays at 1 and the next attempt asks
                // for page 2 again.
                curPage++
            }
            items.addAll(it)
            adapter.notifyDataSetChanged()
            hidNoOrderView()
            loadDone()
        }

        // Every status emission shows the empty view with this text and ends the loading state.
        viewModel.statusLiveData.observeNotSticky(this){
            showNoOrderView("暂时没有任何消息哦")
            loadDone()
        }

        // The first request uses page 1 with isRefresh still true, so its result replaces the
        // list.
        viewModel.getMsgList(curPage,PAGE_SIZE)
        Messenger.receiverCode(this,this::onMessageEvent)
    }

    override fun onRegisterItemBinder() {
        // Each MessageData row binder receives the same viewModel.
        adapter.register(MessageData::class.java, MessageCenterItemBinder(viewModel))
    }

    override fun onRefresh() {
        curPage = 1
        isRefresh = true
        viewModel.getMsgList(curPage, PAGE_SIZE)
    }

    override fun onLoadMore() {
        // The page number advances once the next page arrives. Setting isRefresh to false makes the result
        // append.
        isRefresh = false
        viewModel.getMsgList(curPage + 1, PAGE_SIZE)
    }

    fun initView(){
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()  //返回上一页
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "消息"
    }

    fun onMessageEvent(event: EventBusMsg<Int>){
        // Events with any code other than 6 are ignored.
        when(event.code){
            6 -> {
                onRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
