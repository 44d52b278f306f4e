/*
 * Turns a bus response into a status JSON, OK on success and BAD otherwise, completes the original
 * request, then publishes that status as a confirmation on CONFIRMATION_PROFILE_UPDATE.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.AllObserver
import kotlin.jvm.internal.Ref

internal class SDKClaroApiDelegateBusResponse(
    private val rm: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("onNext...........")
        // For example a response with isSuccess false prints its error and yields
        // {"status":"BAD"}.
        val profile = when {
            it.isSuccess -> {
                println("createProfile-----:" + it.result)
                "{\"status\":\"OK\"}"
            }
            !it.isSuccess -> {
                println(it.error.toString())
                "{\"status\":\"BAD\"}"
            }
            else -> "{\"status\":\"OK\"}"
        }

        // The original request is completed before the confirmation is published, so a publish
        // failure cannot leave it open.
        rm.complete()
        try {
            // Confirmation carrying the resulting status, completed once delivered
            var rmConfirmation = RequestMessage("xxxx-11", "", profile)
            Bus.publishAsync("CONFIRMATION_PROFILE_UPDATE", rmConfirmation)!!
                .subscribe(
                    AllObserver(
                        SDKClaroApiDelegateBusResponseNext,
                        SDKClaroApiDelegateBusResponseError,
                        SDKClaroApiDelegateBusResponseComplete(Ref.ObjectRef<RequestMessage>().apply {
                            // The completion handler reads this holder to complete the same
                            // confirmation message.
                            element = rmConfirmation
                        })
                    ))
        } catch (e: Throwable) {
            println("===Error=" + e.message)
        }
    }
}
