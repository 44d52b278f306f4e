/*
 * Handles updatePaymentReminder bus requests: invoke wraps an emitter in a
 * Single<ResponseMessage>. The emitter passes the request's String parameters to the shared
 * service and subscribes a GenerateObserver made from the request id and the emitter. If creating
 * the Single throws, the error is printed and a Single over a canned error reply is returned.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class UpdatePaymentReminderHandler(val coreFunctionalityService: CoreFunctionalityService):
    (RequestMessage) -> Single<ResponseMessage> {

    inner class UpdatePaymentReminderEmitter(val request: RequestMessage):
        (SingleEmitter<ResponseMessage>) -> Disposable{
        override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
            // The cast fails unless parameters is a non-null String, and the subscription's
            // Disposable is what the emitter returns.
            return coreFunctionalityService
                .updatePaymentReminder(request.parameters as String)
                .subscribe(GenerateObserver(request.id, emitter))
        }
    }

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try{
            println("Request id from subscriber to updatePaymentReminder:" + request.id)
            Single(UpdatePaymentReminderEmitter(request))
        }catch (error: Throwable){
            println("Ocurrió un error en updatePaymentReminder dentro del subscribe")
            println(error.toString())
            // The reply carries request.id and a body with responseCode -1.
            Single(
                ResponseMessage(
                    request.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
        }
    }
}
