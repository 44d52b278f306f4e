/*
 * Supplies the activity's ViewModelStore as a no-argument function, read on each call rather than
 * at construction.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
