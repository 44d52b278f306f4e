/*
 * Serializes a PaymentMAInfo with the default Json and publishes it on the bus topic "recharge" as
 * a RequestMessage with a fresh id from SDKClaroApi. The reply goes to
 * ResponsePaymentMaOnResponse, which gets the same request, cancel request, emitter and payment
 * info, and a publish error yields returnCode 100 through ResponsePaymentMaOnBusError.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.model.CancelFromMicroappRequest
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaPublish(private val cancelRequest: CancelFromMicroappRequest, private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>): (PaymentMAInfo) -> Unit{
    override fun invoke(paymentInfo: PaymentMAInfo) {
        kotlinx.serialization.json.Json.Default.also {
            val request = RequestMessage(
                SDKClaroApi.getUUID(),
                "",
                it.encodeToString(PaymentMAInfo.serializer(), paymentInfo)
            )
            // The !! throws NullPointerException if publishAsync returns null, before any observer
            // is attached and before anything reaches the emitter.
            Bus.publishAsync(
                "recharge",
                request
            )!!.subscribe(
                NextTerminalObserver(
                    ResponsePaymentMaOnResponse(request, cancelRequest, singleEmitter, paymentInfo),
                    ResponsePaymentMaOnBusError(singleEmitter)
                )
            )
        }
    }

}
