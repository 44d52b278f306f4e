/*
 * Answers a LOGIN_TO_HOME request by printing a receipt line to stdout and returning a Single with
 * a ResponseMessage that reuses the request id, has an empty string payload and has a null error.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Lambda

internal object SecondLoginToHomeHandler :
    Lambda<Single<ResponseMessage>>(1),
    Function1<RequestMessage, Single<ResponseMessage>> {
    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        println("-------Recibiendo LOGIN_TO_HOME :)------")
        return Single(ResponseMessage(requestMessage.id, "", null))
    }
}
