/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it live in
 * that store.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OpenSendDeeplinkViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
   override operator fun invoke(): ViewModelStore {
      return activity.viewModelStore
   }
}
