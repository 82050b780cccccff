/*
 * Shows one team member's order statistics for a single period. The constructor stores a period
 * type and manager id in the arguments, and initData first relabels and hides views for that
 * period, then observes the view model and asks it for the counts. Each result is bound to the
 * layout, passes the referrer line to the hosting activity when one is present, and colours the
 * two comparison percentages red when negative and green when positive. Tapping either title opens
 * a small tip popup placed just above the tapped view.
 */
package com.valdeto.app.account.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.luck.picture.lib.tools.ScreenUtils
import com.valdeto.app.R
import com.valdeto.app.account.ui.MyTeamMemberSjActivity
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FrgCoutTjBinding
import com.valdeto.app.main.data.CountParams
import com.valdeto.app.util.setTextSize

class MyTeamMemberSjFragment() :
    BaseBindingFragment<FrgCoutTjBinding>() {

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * fragment is recreated through the no-argument constructor; type and managerId read them
     * lazily and fall back to empty strings.
     */
    constructor(type: String, managerId: String) : this() {
        arguments = bundleOf("type" to type, "managerId" to managerId)
    }

    val type by lazy { requireArguments().getString("type", "") }
    val managerId by lazy { requireArguments().getString("managerId", "") }

    val viewModel by viewModels<MyTeamViewModel>()

    /**
     * initView must run first so labels and visibility match the period before any data is bound.
     */
    override fun initData() {
        initView()
        initViewModel()
    }

    fun initViewModel() {
        viewModel.teamDetailDataLiveData.observeNotSticky(this) { data ->

            viewBinding.data = data

            // The referrer text is set only for a non-empty name, and only when the host is
            // MyTeamMemberSjActivity; with any other host the as? cast yields null and the call is
            // skipped.
            if (data.referrerName?.isNotEmpty() == true) {
                val act = lifecycleActivity as? MyTeamMemberSjActivity
                act?.setTjr("推荐人：${data.referrerName}(${data.referrerPhone})")
            }


            // The last character is the unit, so the range covers just it; for "12单" (length 3)
            // setTextSize gets 2 to 3 with factor 0.6f.
            val totalStr = data.total + "单"
            // pay is divided by 100 before the 元 suffix is appended.
            val payStr = (data.pay?.div(100)).toString() + "元"
            setTextSize(viewBinding.totalTv, totalStr, totalStr.length - 1, totalStr.length, 0.6f)
            setTextSize(viewBinding.totalTv1, payStr, payStr.length - 1, payStr.length, 0.6f)
            // A null comparison counts as 0.00, and exactly zero matches neither branch, so the
            // view keeps whatever the binding gave it. Negative values already carry their minus
            // sign, while positive ones get a "+" prefix, so 3.5 shows as "+3.5%".
            if ((data.finishedCompare ?: 0.00) < 0.00) {
                viewBinding.accendTv.setTextColor(Color.parseColor("#FE2B30"))
                viewBinding.accendTv.text = "${data.finishedCompare}%"
            } else if ((data.finishedCompare ?: 0.00) > 0.00) {
                viewBinding.accendTv.setTextColor(Color.parseColor("#00D555"))
                viewBinding.accendTv.text = "+${data.finishedCompare}%"
            }
            // The cancel comparison uses the same sign-to-colour rule.
            if ((data.cancelCompare ?: 0.00) < 0.00) {
                viewBinding.qxdCount2Tv.setTextColor(Color.parseColor("#FE2B30"))
                viewBinding.qxdCount2Tv.text = "${data.cancelCompare}%"
            } else if ((data.cancelCompare ?: 0.00) > 0.00) {
                viewBinding.qxdCount2Tv.setTextColor(Color.parseColor("#00D555"))
                viewBinding.qxdCount2Tv.text = "${data.cancelCompare}%"
            }
        }
        // The request is sent after the observer is registered.
        viewModel.getTeamSjDetailCountList(
            type,
            managerId
        )
    }

    private fun initView() {
        val tipStr = "数据包含已完成和已取消的订单"
        var tipStr1 = ""
        // Any type that matches no CountParams entry keeps the layout's default labels and leaves
        // tipStr1 empty. The last-week and last-month branches hide the comparison views and also
        // leave tipStr1 empty.
        if (type == CountParams.Yesterday.type) {
            viewBinding.title3.text = "昨日实际总支付"
            viewBinding.title2.text = "昨日发布总订单"
            tipStr1 = "昨日较前日对比"
            viewBinding.ddlTv2.text = "较前天"
            viewBinding.tipTv.visibility = View.GONE
        } else if (type == CountParams.ThisWeek.type) {
            viewBinding.title3.text = "本周实际总支付"
            viewBinding.title2.text = "本周发布总订单"
            tipStr1 = "本周均较上周日均的对比"
            viewBinding.ddlTv2.text = "均较上周日均"
        } else if (type == CountParams.LastWeek.type) {
            viewBinding.title3.text = "上周实际总支付"
            viewBinding.title2.text = "上周发布总订单"
            viewBinding.contv.visibility = View.GONE
            viewBinding.accendTv.visibility = View.GONE
            viewBinding.qxdCount2Tv.visibility = View.GONE
            viewBinding.tipTv.visibility = View.GONE
        } else if (type == CountParams.ThisMonth.type) {
            viewBinding.title3.text = "本月实际总支付"
            viewBinding.title2.text = "本月发布总订单"
            tipStr1 = "本月日均较上月日均的对比"
            viewBinding.ddlTv2.text = "均较上月日均"
        } else if (type == CountParams.LastMonth.type) {
            viewBinding.title3.text = "上月实际总支付"
            viewBinding.title2.text = "上月发布总订单"
            viewBinding.contv.visibility = View.GONE
            viewBinding.accendTv.visibility = View.GONE
            viewBinding.qxdCount2Tv.visibility = View.GONE
            viewBinding.tipTv.visibility = View.GONE
        }

        // tipStr is the same for every period; only the comparison tip depends on type.
        viewBinding.title2.setOnClickListener {
            showPopMenu(viewBinding.title2, tipStr)
        }
        viewBinding.ddlTv2.setOnClickListener {
            showPopMenu1(viewBinding.ddlTv2, tipStr1)
        }

    }

    /**
     * Only the y value from calculatePopWindowPos is used. The x offset is a fixed -80 relative to
     * Gravity.TOP, which pulls this tip left of where the comparison tip is placed.
     */
    private fun showPopMenu(view: View, textStr: String) {
        val contentView = View.inflate(lifecycleActivity, R.layout.count_tip_pop, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        val textTv = contentView.findViewById<TextView>(R.id.tipTv)
        textTv.text = textStr
        val calculatePopWindowPos = calculatePopWindowPos(view, contentView)
        val xff = -80
        popupWindow.showAtLocation(view, Gravity.TOP, xff, calculatePopWindowPos[1])

    }


    private fun showPopMenu1(view: View, textStr: String) {
        //从count_tip_pop布局中获取view
        val contentView = View.inflate(lifecycleActivity, R.layout.count_tip_pop, null)
        //显示popwindow时布局的宽度高度
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置外部是否能够点击的
        popupWindow.isOutsideTouchable = true
        //设置可以获取焦点
        popupWindow.isFocusable = true
        // 设置可以触摸popwindow中的控件
        popupWindow.isTouchable = true
        val textTv = contentView.findViewById<TextView>(R.id.tipTv)
        textTv.text = textStr
        val calculatePopWindowPos = calculatePopWindowPos(view, contentView)
        // A fixed offset of 150 shifts this tip to the right of the one shown by showPopMenu.
        val xff = 150
        //设置popwindow展示的位置
        popupWindow.showAtLocation(view, Gravity.TOP, xff, calculatePopWindowPos[1])

    }

    /**
     * The popup is not laid out yet, so it is measured with UNSPECIFIED specs to get a real
     * height. y is the anchor's top minus that height, so the popup's bottom meets the anchor's
     * top: with the anchor at 600 and a 120-pixel popup, y is 480.
     */
    private fun calculatePopWindowPos(anchorView: View, contentView: View): IntArray {
        val windowPos = IntArray(2)
        val anchorLoc = IntArray(2)
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc)
        // 获取屏幕的宽度
        val screenWidth = ScreenUtils.getScreenWidth(lifecycleActivity)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // 计算contentView的高宽
        val windowHeight = contentView.measuredHeight
        val windowWidth = contentView.measuredWidth
        windowPos[0] = screenWidth / 2
        windowPos[1] = anchorLoc[1] - windowHeight
        return windowPos
    }
}
