/*
 * Hosts the ID card verification flow, showing one step at a time in a single fragment container.
 * The flow starts with the front-of-card step and moves to the hand-held step through
 * gotoNextStep. Submitting shows a loading indicator and calls the view model's submitFile. The
 * outcome returns on submitResultLiveData, which either finishes with RESULT_OK or offers a retry
 * that cannot be dismissed. The view model is created here and shared with the fragments.
 */
package com.valdeto.app.main.ui.idcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.valdeto.app.R
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityIdcardBinding
import com.valdeto.app.main.viewmodel.IdCardViewModel
import com.valdeto.app.viewmodel.StatusDataX

class IdCardActivity : BaseLoadingActivity() {

    companion object {
        fun start(context: Context) {
            val i = Intent(context, IdCardActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Inflated lazily on first access in onCreate, when layoutInflater is ready.
     */
    val binding by lazy {
        ActivityIdcardBinding.inflate(layoutInflater)
    }

    val vm: IdCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStatusBar()
        setContentView(binding.root)
        binding.toolbarContainer.root.insert(true)

        // A restored step is kept, unless it is the hand-held step and the view model was made
        // anew after a process restart, so that the card data it submits is gone.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (restored == null || (restored is HandleCardFragment && vm.idCardDataLiveData.value == null)) {
            addFragment(IdCardFrontFragment())
        }

        // The toolbar back button asks for confirmation before leaving, and only the confirm
        // action finishes the activity.
        binding.toolbarContainer.back.setOnClickListener {
            XPopup.Builder(this@IdCardActivity)
                .asConfirm("提示", "是否取消认证?") {
                    finish()
                }
                .show()
        }

        initObserver()
    }

    val observer = Observer<List<String>> {
        vm.submitData(it)
    }

    private fun initObserver() {
        vm.submitResultLiveData.observe(this) {
            submitResult(it)
        }
    }

    /**
     * Each call replaces the step in the container without adding a back-stack entry. commitNow
     * applies it synchronously, so the new fragment is attached before the caller continues.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment)
            .commitNow()
    }

    /**
     * A result with code 200 ends the flow. Any other code shows a retry dialog that only its
     * buttons can close. If params contains "idList", the retry resends that list through
     * submitData. Otherwise it repeats the whole submitFile call.
     */
    private fun submitResult(statusData: StatusDataX) {
        dismissLoading()
        val params = statusData.params
        if (statusData.code == 200) {
            setResult(RESULT_OK)
            finish()
        } else if (params.containsKey("idList")) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("提示", statusData.msg, null, "重试", {
                    showLoading()
                    // Reuses the list carried in the failed result's params rather than submitting
                    // the files again.
                    vm.submitData(params["idList"] as List<String>)
                }, null, false)
                .show()
        } else {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("提示", statusData.msg, null, "重试", {
                    showLoading()
                    vm.submitFile()
                }, null, false)
                .show()
        }
    }

    /**
     * Called by each step fragment from onAttach.
     */
    fun setPageTitle(pageTitle: String) {
        binding.toolbarContainer.toolbarTitle.text = pageTitle
    }

    fun gotoNextStep() {
        addFragment(HandleCardFragment())
    }

    /**
     * The loading indicator stays up until submitResult dismisses it when a result arrives.
     */
    fun submit() {
        showLoading()
        vm.submitFile()
    }
}
