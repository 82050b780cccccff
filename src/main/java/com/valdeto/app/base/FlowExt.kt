/*
 * Collects a flow in the owner's lifecycle scope, running action for each value, with collection
 * suspended while the owner is below STARTED.
 */
package com.valdeto.app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

inline fun <T> Flow<T>.observer(
    lifecycleOwner: LifecycleOwner,
    crossinline action: suspend (value: T) -> Unit
) {
    val flow = this
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        flow.collect {
            action(it)
        }
    }
}
