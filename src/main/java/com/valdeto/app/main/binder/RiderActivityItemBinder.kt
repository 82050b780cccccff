/*
 * Shows one RiderActivity row and handles joining it. Tapping the row opens WebActivity with the
 * item's title and url. Tapping tvGetIcon opens the same page, or, while count is 0, calls
 * joinRiderActivity on the IO scheduler and handles the reply on the main thread. A successful
 * join sets count to 1 on the item itself, so later binds and taps treat the activity as joined.
 */
package com.valdeto.app.main.binder

import androidx.lifecycle.LifecycleOwner

import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.RiderActivity
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemRiderActivityBinding
import com.valdeto.app.util.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RiderActivityItemBinder : ViewBindingBinder<RiderActivity, ItemRiderActivityBinding>(){

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemRiderActivityBinding>,
        item: RiderActivity
    ) {
        holder.viewBinding.run {
            // Listeners are set again on every bind, replacing those left from whatever item the
            // recycled view showed before.
            root.setOnClickListener {
                WebActivity.launch(it.context, XieyiData(item.title, item.url))
            }
            tvTitle.text = item.title
            tvDesc.text = item.description
            // A count of 0 means the activity has not been joined yet, and any non-zero count
            // shows "查看任务".
            tvGetIcon.text = if (item.count == 0) "领取任务" else "查看任务"

            tvGetIcon.setOnClickListener { view ->
                if (item.count == 0) {
                    Injection.getApiService(AccountApiService::class.java)
                        .joinRiderActivity(item.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Only a reply with isOk and data both true counts as joined. isOk
                            // with false data shows "参加失败", and a reply that is not ok shows the
                            // server's msg.
                            if (it.isOk) {
                                if (it.data) {
                                    tvGetIcon.text = "查看任务"
                                    // Updating the item keeps the joined state across later
                                    // rebinds without another request.
                                    item.count = 1
                                    ToastUtil.toast("参加成功")
                                } else {
                                    ToastUtil.toast("参加失败")
                                }
                            } else {
                                ToastUtil.toast(it.msg)
                            }
                        }, {
                            // Network and conversion errors end here: the stack trace is printed
                            // and a generic "网络错误" toast is shown.
                            it.printStackTrace()
                            ToastUtil.toast("网络错误")
                        })
                        .disposeLifecycle(view.context as LifecycleOwner)
                } else {
                    WebActivity.launch(view.context, XieyiData(item.title, item.url))
                }
            }
        }
    }
}
