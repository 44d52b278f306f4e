/*
 * Callback that prints a fixed confirmation for setNotShowReminderAlert and does not read the
 * response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object SetNotShowReminderAlertSubscribed: (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        println("Servicio setNotShowReminderAlert suscrito correctamente")
    }
}
