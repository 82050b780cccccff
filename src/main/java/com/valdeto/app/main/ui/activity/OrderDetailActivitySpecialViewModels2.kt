/*
 * Supplies the activity's ViewModelStore as a no-argument function, so view models obtained
 * through it are scoped to that activity.
 */
package com.valdeto.app.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderDetailActivitySpecialViewModels2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = with(activity) { this.viewModelStore }
}
