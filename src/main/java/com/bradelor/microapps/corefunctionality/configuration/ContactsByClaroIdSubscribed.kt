/*
 * Function object taking a ResponseMessage that prints a fixed Spanish line reporting the
 * getContactsByClaroId service as subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object ContactsByClaroIdSubscribed : (ResponseMessage) -> Unit {
    override fun invoke(data: ResponseMessage) {
        println("Servicio getContactsByClaroId suscrito correctamente")
    }
}
