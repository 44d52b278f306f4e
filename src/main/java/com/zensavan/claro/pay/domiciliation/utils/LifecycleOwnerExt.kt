/*
 * Runs a suspending block tied to the lifecycle state of its owner.
 */
package com.zensavan.claro.pay.domiciliation.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.addRepeatLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // Starts block each time the owner reaches state and cancels it when the owner falls below
        // that state, so one call may run the block many times.
        repeatOnLifecycle(state) {
            this.block()
        }
    }
}
