/*
 * Prints a fixed confirmation to standard output once getUserInfo has been subscribed; the
 * response contents are not read.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object GetUserInfoSuccess : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getUserInfo suscrito correctamente")
    }
}
