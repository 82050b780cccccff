/*
 * Base activity for compatibility helpers: data binding setup, transparent status and navigation
 * bars, hiding the soft keyboard and setting content with optional status bar padding.
 * setDataBindingContent goes through setDataBinding, which makes the layout the activity's content
 * view, so it replaces any earlier content view. The setContentView overload with padding is what
 * subclasses such as BaseRefreshActivity call. mToolbarContainer is a public holder that no shown
 * method reads or writes.
 */
package com.valdeto.app.arch.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.valdeto.app.arch.utils.StatusBarUtil

/**
 *描述:仅提供了一些兼容处理的功能。其余的请勿在此封装！
 */
open class BaseActivity : AppCompatActivity() {
    var mToolbarContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingViewIfNeed()
    }

    private fun setBindingViewIfNeed() {
    }

    /**
     * Define dataBinding
     * @param variableId     databinding->data 其命名为：data
     * @param variable       data value
     */
    fun <T : ViewDataBinding?> setDataBindingContent(
        variableId: Int,
        variable: Any,
        @LayoutRes layoutResId: Int
    ): T {
        // Inflates the layout and sets it as the content view in one step.
        val binding = setDataBinding<ViewDataBinding>(layoutResId)
        binding.setVariable(variableId, variable)
        // Setting the lifecycle owner lets LiveData used in the layout's expressions update the
        // views while this activity is active.
        binding.lifecycleOwner = this
        // The cast is unchecked, so a T that does not match the layout's generated binding class
        // fails only where the caller uses the result.
        return binding as T
    }

    /**
     * define dataBinding content
     * only use dataBinding, without variables
     */
    private fun <T : ViewDataBinding?> setDataBinding(@LayoutRes layoutResId: Int): T {
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, layoutResId)
        return binding as T
    }

    /**
     * Configure StatusBar
     * lightBar Specify the status bar font color lightBar=true for dark font lightBar=false for light font
     */
    open fun handleStatusBar(lightBar: Boolean = true) {
        // The transparent bar colours are only applied on Lollipop and later, where window bar
        // colours exist; older versions skip the whole block, ImmersionBar included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT //设置颜色，覆盖原先的颜色
            window.navigationBarColor = Color.TRANSPARENT
            // lightBar true asks ImmersionBar for a dark status bar font, so the default suits
            // light backgrounds.
            ImmersionBar.with(this).statusBarDarkFont(lightBar, 0.2f).init()
        }
    }

    open fun hintKeyBoard() {
        //拿到InputMethodManager
        val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //如果window上view获取焦点 && view不为空
        //拿到view的token 不为空
        if (imm.isActive && currentFocus != null)
        {
            // A focused view that is not attached to a window has a null token, and hiding the
            // keyboard needs a token, so that case does nothing.
            if (currentFocus!!.windowToken != null) {
                //表示当前的视图已经存在
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    //TOOLBAR
    /**
     *当你不想使用系统默认的BAR的时候执行一下代码
     */
    fun setContentView(view: View, setPaddingStatusBar: Boolean? = false) {
        // Comparing with true treats both null and false as no padding.
        if (setPaddingStatusBar == true) {
            // The top padding equals the status bar height, so content drawn under a transparent
            // status bar starts below it.
            view.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        }
        super.setContentView(view)
    }
}
