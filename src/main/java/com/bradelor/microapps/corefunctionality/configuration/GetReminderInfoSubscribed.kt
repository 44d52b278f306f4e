/*
 * Writes a fixed confirmation that getReminderInfo was subscribed; the incoming ResponseMessage is
 * not used at all.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object GetReminderInfoSubscribed : Function1<ResponseMessage, Unit>
{
    override fun invoke(it: ResponseMessage)
    {
        println("Servicio getReminderInfo suscrito correctamente")
    }
}
