/*
 * Serves getPaymentReminder bus requests by wrapping a service call in a Single<ResponseMessage>.
 * The emitter sends the request's String parameters to the shared service and subscribes a
 * GenerateObserver built from the request id and the emitter. If the Single cannot be built, the
 * error is printed and a Single over a fixed error reply is returned.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single

class GetPaymentReminderHandler(val coreFunctionalityService: CoreFunctionalityService):
    (RequestMessage) -> Single<ResponseMessage> {

    inner class GetPaymentReminderEmitter(val request: RequestMessage):
        (SingleEmitter<ResponseMessage>) -> Disposable{
        /**
         * The cast fails unless parameters is a non-null String, and the returned Disposable is
         * the one from the service subscription.
         */
        override fun invoke(emitter: SingleEmitter<ResponseMessage>): Disposable {
            return coreFunctionalityService
                .getPaymentReminder(request.parameters as String)
                .subscribe(GenerateObserver(request.id, emitter))
        }
    }

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try{
            println("Request id from subscriber to getPaymentReminder:" + request.id)
            Single(GetPaymentReminderEmitter(request))
        }catch (error: Throwable){
            println("Ocurrió un error en getPaymentReminder dentro del subscribe")
            println(error.toString())
            Single(
                ResponseMessage(
                    request.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
        }
    }
}
