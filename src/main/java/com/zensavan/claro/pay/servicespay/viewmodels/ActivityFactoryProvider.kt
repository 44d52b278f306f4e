/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read afresh on each
 * call, not at construction.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
