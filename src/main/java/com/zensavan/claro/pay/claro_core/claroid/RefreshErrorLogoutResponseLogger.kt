/*
 * Success callback that ignores the ResponseMessage it receives and only prints to stdout that
 * REFRESH_ERROR_LOGOUT subscribed.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlin.jvm.internal.Lambda

internal object RefreshErrorLogoutResponseLogger :
    Lambda<Unit>(1),
    Function1<ResponseMessage, Unit> {
    override fun invoke(data: ResponseMessage) {
        println("Servicio de REFRESH_ERROR_LOGOUT suscrito correctamente")
    }
}
