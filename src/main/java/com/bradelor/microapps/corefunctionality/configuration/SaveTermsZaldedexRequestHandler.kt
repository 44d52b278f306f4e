package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

/**
 * Bus handler for saveTermsZaldedex. It turns a request into a single response that carries the
 * same request id, so the caller can match the reply to its request.
 */
class SaveTermsZaldedexRequestHandler(coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {
    val coreFunctionalityService: CoreFunctionalityService
    init {
        this.coreFunctionalityService = coreFunctionalityService
    }
    /**
     * The service call runs inside the Single's body, so nothing is sent until the returned Single
     * is subscribed. The request parameters must be a String holding the call's payload.
     */
    override fun invoke(s: RequestMessage): Single<ResponseMessage> {
        try{
            println("Request id from subscriber to saveTermsZaldedex:${s.id}")
            // GenerateObserver receives s.id and the emitter, so whatever it emits is tied to this
            // request.
            return Single<ResponseMessage> { emit -> coreFunctionalityService.saveTermsZaldedex(s.parameters as String).subscribe(GenerateObserver(s.id, emit)) }
        } catch(e : Throwable) {
            println("Ocurrió un error en saveTermsZaldedex dentro del subscribe")
            println(e.toString())
            // Fallback reply with responseCode -1 and empty ids, in the same JSON shape the other
            // handlers in this package use.
            return Single<ResponseMessage>(ResponseMessage(s.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }
}
