/*
 * An activity screen that guides the user through keeping the app allowed to run in the
 * background. A button opens power-saving settings through PermissionHelper. The guide map from
 * PermissionHelper fills a horizontal list of images; if the map is empty, a text tip is shown
 * instead. Each Int value in that list goes through MultiTypeAdapter to ImageBinder, which loads
 * it into a fixed-size ImageView with Glide. The battery-optimization row is refreshed in
 * onResume, so it reflects any change the user made in system settings before returning.
 */
package com.valdeto.app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.ui.BaseActivity
import com.valdeto.app.databinding.ActivityBackgroundBinding
import com.valdeto.app.util.requestBatteryOptimization
import com.valdeto.app.util.permossionhelper.PermissionHelper

class BackgroundPermission : BaseActivity() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, BackgroundPermission::class.java))
        }
    }

    lateinit var binding: ActivityBackgroundBinding

    val adapter = MultiTypeAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        binding = ActivityBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        binding.toolbarContainer.root.insert(true)
        binding.toolbarContainer.back.setOnClickListener { finish() }
        binding.toolbarContainer.toolbarTitle.setText("权限设置")
        binding.tvBgPermission.setOnClickListener {
            PermissionHelper.getInstance(this).openPowerSavingSettings()
        }
        // The list scrolls horizontally, so the fixed-size images from ImageBinder sit side by
        // side.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The binder is registered for Int items before any items are set, so the adapter can bind
        // every value taken from the guide map.
        adapter.register(ImageBinder())
        val map = PermissionHelper.getInstance(this).getGuideMap()
        // With no guide images, the list is hidden and the text tip from PermissionHelper takes
        // its place.
        if (map.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.tvPermissionStep.visibility = View.VISIBLE
            binding.tvPermissionStep.text = PermissionHelper.getInstance(this).sleepTip()
        } else {
            // Only the map's values are shown, in the map's iteration order; its keys are ignored.
            adapter.items = map.values.toList()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every resume and replaces the previous click listener each time, so the label and
     * the click check always use the current exemption state.
     */
    fun updateBattery() {
        val manager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The "enabled" label is shown once the app is exempt from battery optimization
        binding.tvBatteryPermissionEnable.visibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (manager!!.isIgnoringBatteryOptimizations(application.packageName))
                        View.VISIBLE
                    else
                        View.GONE
                } else {
                    // Below API 23 there is no battery-optimization exemption to request, so the
                    // label is always shown and clicks do nothing.
                    View.VISIBLE
                }
        binding.tvBatteryPermission.setOnClickListener {
            // A visible label means the app is already exempt, so no request is made again.
            if (binding.tvBatteryPermissionEnable.visibility == View.VISIBLE)
                return@setOnClickListener
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestBatteryOptimization()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateBattery()
    }

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    class ImageBinder : ItemViewBinder<Int, ImageViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
            // The view is built in code at 150 by 300 dp, converted to pixels for the current
            // screen density.
            val view = ImageView(inflater.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ConvertUtils.dp2px(150f),
                ConvertUtils.dp2px(300f)
            )
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, item: Int) {
            // Glide treats the Int item as a resource id.
            Glide.with(holder.imageView)
                .load(item)
                .into(holder.imageView)
        }
    }
}
