/*
 * Builds the shared login screen. onCreate inflates ActivityLoginBinding and then calls initView,
 * which sets up the agreement text, applies the mode-specific labels and attaches the input
 * listeners. Subclasses choose phone-code or account login by overriding getLoginType, and
 * initLoginType reads that value to show or hide the password row and set the button texts. Each
 * edit of the phone field and each change of the agreement checkbox is posted to the view model's
 * LiveData. The next button is enabled only when the number has exactly 11 characters.
 */
package com.valdeto.app.account.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.databinding.ActivityLoginBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.util.ToastUtil

abstract class BaseLoginActivity : AccountBaseActivity() {
    lateinit var viewBinding:ActivityLoginBinding
    companion object{
        /**
         * initLoginType compares against these two values only. Any other value leaves the
         * layout's own visibility and texts unchanged.
         */
        val TYPE_MOBILE_LOGIN = 0 // 手机号验证码登录
        val TYPE_ACCOUNT_LOGIN = 1 // 账号登录
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        initView()

    }
    /**
     * Called twice by initLoginType during initView, so an override should return the same value
     * on every call.
     */
    protected open fun getLoginType():Int{
        return TYPE_MOBILE_LOGIN
    }
    private var progressDialog: ProgressDialog? = null

    protected open fun initView(){
        //登录协议和隐私政策
        setPrivicyText(
            "我已阅读并同意送个东西的《注册服务协议》与《隐私政策》",
            "《注册服务协议》", "《隐私政策》",
            viewBinding.loginPrivicyTv
        )
        initLoginType()
        viewBinding.tellNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Only exactly 11 characters enables the button. For example, 10 or 12 characters
                // leaves it disabled.
                viewBinding.loginNextBtn.isEnabled = (length == 11)
                if (length != 0) {
                    viewBinding.clearEt.visibility = View.VISIBLE
                } else {
                    viewBinding.clearEt.visibility = View.GONE
                }
                viewModel.telNumber.postValue(s.toString())
            }
        })

        viewBinding.clearEt.setOnClickListener {
            // Clearing the field fires afterTextChanged with length 0. That hides this clear
            // button, disables the next button and posts the new value.
            viewBinding.tellNumEt.setText(null)
        }
        viewBinding.loginPriviceCk.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isReadPracy.postValue(isChecked)
        }
        viewBinding.loginWechatBtn.setOnClickListener {
            ToastUtil.showToast(this,"微信登录")
        }
        viewBinding.loginAlipayBtn.setOnClickListener {
            ToastUtil.showToast(this,"支付宝登录")
        }
    }


    private fun setPrivicyText(text:String,des:String,des1:String,textview:TextView):SpannableString{
        val spannableString = SpannableString(text)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textview.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight color stops a colored background from flashing behind a tapped
        // link.
        textview.highlightColor = Color.TRANSPARENT
        // 定义富文本的颜色
        val colorSpan = ForegroundColorSpan(Color.parseColor("#22C9C2"))
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#22C9C2"))
        // With the text passed from initView, start is 12, start1 is 21 and end1 is 27. The first
        // title covers 12 to 19, so its end, start1 - 1 = 20, excludes the "与" between the titles.
        // This relies on exactly one character separating the two titles, and both titles must
        // occur in text.
        val start = text.indexOf(des)
        val start1 = text.indexOf(des1)
        val end1 = start1 + des1.length
        spannableString.setSpan(
            colorSpan,start,start1-1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            colorSpan1,start1,end1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the first title opens WebActivity with the registration agreement's title and
        // URL. The span uses the same 12 to 20 range as the color span.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.launch(this@BaseLoginActivity, XieyiData(WebUrlParams.URL_ZCXY.desc,WebUrlParams.URL_ZCXY.url))
            }

            // Keeps the link color from the ForegroundColorSpan but removes the default underline
            // that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 禁用下划线
                ds.clearShadowLayer()  // 如果使用了阴影，清除它
            }

        }, start, start1 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The privacy span runs to text.length. In the current text this equals end1, so it covers
        // only the second title.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.launch(this@BaseLoginActivity, XieyiData(WebUrlParams.URL_YSZC.desc,WebUrlParams.URL_YSZC.url))
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // 禁用下划线
                ds.clearShadowLayer()  // 如果使用了阴影，清除它
            }
        }, start1, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置 TextView 的内容
        textview.text = spannableString
        return spannableString
    }

    private fun initLoginType(){
        // Uses else-if rather than else, so a value other than the two constants changes nothing.
        if (getLoginType() == TYPE_ACCOUNT_LOGIN) {
            viewBinding.passwordConLl.visibility = View.VISIBLE
            viewBinding.forgetPwdBtn.visibility = View.VISIBLE
            viewBinding.loginPasswordBtn.text = "短信登录"
            viewBinding.loginTypeTv.text = "账号登录"
            viewBinding.loginNextBtn.text = "登录"
        } else if (getLoginType() == TYPE_MOBILE_LOGIN) {
            viewBinding.passwordConLl.visibility = View.GONE
            viewBinding.forgetPwdBtn.visibility = View.GONE
            viewBinding.loginPasswordBtn.text = "账号密码登录"
            viewBinding.loginTypeTv.text = "手机号登录/注册"
            viewBinding.loginNextBtn.text = "下一步"
        }
    }

}
