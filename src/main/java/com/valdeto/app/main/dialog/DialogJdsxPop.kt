/*
 * Lets the user pick a number from a non-cyclic wheel in a bottom sheet and reports it through
 * onSelectListener on confirm, passing the same value as position and text. num holds the current
 * choice: it starts at 5, the wheel's changing listener refreshes it, and confirm sends it.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import com.valdeto.app.R
import com.valdeto.app.widget.wheelview.WheelView
import com.valdeto.app.widget.wheelview.adapter.NumericWheelAdapter

class DialogJdsxPop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choice_jdsl
    }

    var mWheelView: WheelView? = null
    var onSelectListener: OnSelectListener? = null

    var num = 5

    override fun onCreate() {
        super.onCreate()
        mWheelView = findViewById(R.id.wheelView)
        val cancel: TextView = findViewById(R.id.cancel)
        val confirm: TextView = findViewById(R.id.confirm)
        cancel.setOnClickListener { dismiss() }
        val numericWheelAdapter = NumericWheelAdapter(context, 1, 6)
        numericWheelAdapter.setLabel(" ")
        mWheelView?.viewAdapter = numericWheelAdapter
        mWheelView?.setCyclic(false)
        // num is the wheel index plus one, so index 2 gives 3.
        mWheelView?.addChangingListener { wheel, oldValue, newValue ->
            num = newValue + 1
        }
        // The listener is added before this line, so if setting the item fires a change, num
        // follows it.
        mWheelView?.currentItem = num
        confirm.setOnClickListener {
            onSelectListener?.onSelect(num, num.toString())
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // 45% of screen height, so 2000 px gives 900.
        return (XPopupUtils.getScreenHeight(context) * .45f).toInt()
    }

}
