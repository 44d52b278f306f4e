/*
 * Success callback that ignores the ResponseMessage it gets and only prints to stdout that the
 * LOGIN_TO_HOME service subscribed.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlin.jvm.internal.Lambda

internal object SecondLoginToHomeResponseLogger :
    Lambda<Unit>(1),
    Function1<ResponseMessage, Unit> {
    override fun invoke(data: ResponseMessage) {
        println("Servicio de LOGIN_TO_HOME suscrito correctamente")
    }
}
