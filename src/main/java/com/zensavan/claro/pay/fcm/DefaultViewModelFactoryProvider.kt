/*
 * Supplies the activity's default ViewModel factory on demand, reading it at each call rather than
 * storing it at construction.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
