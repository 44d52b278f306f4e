/*
 * Builds the CreationExtras used for a view-model lookup. It returns the producer's extras when
 * one is given, otherwise the activity's defaultViewModelCreationExtras.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ShowReminderAlertCreationExtras(
   private val extrasProducer: Function0<CreationExtras>?,
   private val activity: ComponentActivity) : Function0<CreationExtras> {
   override operator fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
   }
}
