/*
 * Supplies the activity's default ViewModel factory, read fresh from the activity each time it is
 * invoked.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
