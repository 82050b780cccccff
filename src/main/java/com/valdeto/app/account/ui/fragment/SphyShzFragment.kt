/*
 * Lists SphyJsonData entries whose status is VideoHyStatus.VIDEO_DSH, on top of the list and
 * refresh support of BaseMxFragment. initViewModel registers both observers before the first
 * getSphyList call, so the first response is caught, and a pull-to-refresh repeats that same call.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.SphyShztemBinder
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.VideoHyStatus

class SphyShzFragment : BaseMxFragment() {

   companion object {
       /**
        * Each read returns a new fragment rather than a shared one.
        */
       val newInstance: SphyShzFragment get() = SphyShzFragment()
   }
   override fun getRefreshConfig(): RefreshConfig {
       return RefreshConfig()
   }
   val viewModel: AccountViewModel by viewModels()
   override fun initViewModel() {
       // Each emission replaces the whole list. A null value or null list keeps the old items, but
       // loading still ends and the empty view is hidden.
       viewModel.sphyListData.observe(this) {
          it?.let {
              it.list?.let {

                  items.clear()
                  items.addAll(it)
                  adapter.notifyDataSetChanged()
              }

          }
           loadDataDone()
           hidNoOrderView()
       }
       // A statusLiveData event ends loading and shows the empty-order view instead of the list.
       viewModel.statusLiveData.observeNotSticky(this){
           loadDataDone()
           showNoOrderView()
       }
       viewModel.getSphyList(VideoHyStatus.VIDEO_DSH.status)

   }

    override fun onRegisterItemBinder() {
        adapter.register(SphyJsonData::class.java,SphyShztemBinder())
    }

    override fun onRefresh() {
        viewModel.getSphyList(VideoHyStatus.VIDEO_DSH.status)
    }

    override fun onLoadMore() {

    }






}
