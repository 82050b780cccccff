/*
 * Hosts the report flow in a navigation graph and stores the order and subject ids from the
 * launching Intent in ReportViewModel. The toolbar title follows the current destination. The
 * toolbar back button steps back through the graph and closes the activity once nothing is left to
 * pop.
 */
package com.valdeto.app.main.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valdeto.app.R
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.ui.BaseActivity
import com.valdeto.app.databinding.ActivityReportBinding
import com.valdeto.app.main.data.OrderItemData

class ReportActivity: BaseActivity() {

    val binding by lazy { ActivityReportBinding.inflate(layoutInflater) }

    val vm by viewModels<ReportViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStatusBar()
        setContentView(binding.root)
        insert()
        // Missing extras become empty strings, so these view model fields never receive null.
        vm.orderId = intent?.getStringExtra("orderId") ?: ""
        vm.subjectId = intent?.getStringExtra("subjectId") ?: ""
        // Destinations other than these two keep whatever title was last set.
        navController.addOnDestinationChangedListener{ _, destination, arguments ->
            if (destination.id == R.id.reportContentFragment) {
                val item = arguments?.get("item") as? DictSimpleItemBean
                binding.toolbar.toolbarTitle.text = item?.title.toString()
            } else if (destination.id == R.id.reportSubReasonFragment) {
                val title = arguments?.getString("title")
                binding.toolbar.toolbarTitle.text = title.toString()
            }

        }
        binding.toolbar.back.setOnClickListener {
            // navigateUp returns false at the start destination, so that tap finishes the
            // activity.
            if (!navController.navigateUp()) finish()
        }
    }

    /**
     * Being lazy, the NavHostFragment is looked up only on first use, which comes after
     * setContentView has added the container.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
    }

    companion object {
        /**
         * Pairs with onCreate: order.id becomes orderId and deliverymanId becomes subjectId.
         * Launching through the launcher hands the result back to the caller.
         */
        fun launch(lancher: ActivityResultLauncher<Intent>, context: Activity, order: OrderItemData) {
            val intent = Intent(context, ReportActivity::class.java).apply {
                putExtra("orderId", order.id)
                putExtra("subjectId", order.deliverymanId)
            }
            lancher.launch(intent)
        }
    }
}
