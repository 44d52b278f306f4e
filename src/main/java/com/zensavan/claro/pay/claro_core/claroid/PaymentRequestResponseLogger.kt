/*
 * Success callback that ignores the ResponseMessage it receives and only prints a subscription
 * confirmation to stdout.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlin.jvm.internal.Lambda

internal object PaymentRequestResponseLogger :
    Lambda<Unit>(1),
    Function1<ResponseMessage, Unit> {
    override fun invoke(data: ResponseMessage) {
        println("Servicio de login suscrito correctamente")
    }
}
