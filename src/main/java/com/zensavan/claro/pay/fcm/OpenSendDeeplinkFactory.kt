/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so view models
 * get built by the activity's own factory.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenSendDeeplinkFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
   override operator fun invoke(): ViewModelProvider.Factory {
      return activity.defaultViewModelProviderFactory
   }
}
