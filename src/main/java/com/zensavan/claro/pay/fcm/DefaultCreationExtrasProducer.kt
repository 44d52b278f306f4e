/*
 * Supplies view model creation extras: the given producer is used when present, and otherwise the
 * activity's default extras are returned, so a null producer still yields usable extras.
 */
package com.zensavan.claro.pay.fcm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Produces default [CreationExtras] for the view models created in [UserReceiver.onReceive]. */
class DefaultCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.let { producer ->
            producer.invoke()
        } ?: activity.defaultViewModelCreationExtras
    }
}
