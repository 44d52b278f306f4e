/*
 * Callback that ignores the ResponseMessage it receives and prints a fixed Spanish confirmation
 * that getPaymentReminder was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetPaymentReminderSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getPaymentReminder suscrito correctamente")
    }

}
