/*
 * Supplies the activity's ViewModelStore on demand, reading it at each call.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
