/*
 * Callback that ignores the ResponseMessage passed in and prints a fixed togglePaymentReminder
 * confirmation line.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object TogglePaymentReminderSubscribed : (ResponseMessage) -> Unit {
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio togglePaymentReminder suscrito correctamente")
    }
}
