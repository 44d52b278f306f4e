/*
 * Callback that discards its ResponseMessage argument and only prints a fixed line naming
 * deletePaymentReminder.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object DeletePaymentReminderSubscribed : (ResponseMessage) -> Unit {
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio deletePaymentReminder suscrito correctamente")
    }
}
