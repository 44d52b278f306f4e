package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/**
 * Callback that ignores the ResponseMessage it receives and prints a fixed Spanish confirmation
 * that updatePaymentReminder was subscribed.
 */
object UpdatePaymentReminderSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio updatePaymentReminder suscrito correctamente")
    }

}
