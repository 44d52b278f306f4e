/*
 * Handles the bus reply to a payment request. It completes the request message, then cancels
 * through SDKClaroApi when the reply has no result, or emits returnCode 100 and forwards the
 * result with the payment info. Cancel outcomes reach the shared emitter through the CancelOnNull
 * or CancelOnFailure handler pairs.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.model.CancelFromMicroappRequest
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

import kotlin.jvm.internal.Ref

internal class ResponsePaymentMaOnResponse(private val requestMessageUserPayment: RequestMessage, private val cancelRequest: CancelFromMicroappRequest,
private val singleEmitter: Ref.ObjectRef<SingleEmitter<String>>, private val paymentInfo: PaymentMAInfo): (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        // Runs before the branch and outside the try, so it happens on every reply whichever path
        // follows.
        requestMessageUserPayment.complete()
        println("-------------.Recharge Complete.-------------------")
        try{
            // A reply without a result starts a cancel with the stored cancel request instead of
            // emitting a success body.
            if(response.result == null){
                SDKClaroApi.cancelFromMicroApps(cancelRequest).subscribe(
                                NextTerminalObserver(
                                ResponsePaymentMaCancelOnNullResult(singleEmitter),
                                ResponsePaymentMaCancelOnNullError(singleEmitter)
                            )
                )
            }
            else{
                // The emitter gets returnCode 100 before requestFromMicroApps runs, so if that
                // call throws, the value is already emitted and the catch also starts a cancel.
                singleEmitter.element?.next("{\"returnCode\": 100}")
                SDKClaroApi.requestFromMicroApps(paymentInfo, "${response.result}")
            }
        }
        catch(throwable:Throwable){
           // Any throwable from the try block, including one from starting the null-result cancel,
           // leads to a cancel attempt reported through the failure handlers.
           SDKClaroApi.cancelFromMicroApps(cancelRequest).subscribe(
                            NextTerminalObserver(
                            ResponsePaymentMaCancelOnFailure(singleEmitter),
                            ResponsePaymentMaCancelOnFailureError(singleEmitter)
                        )
           )
        }
    }

}
