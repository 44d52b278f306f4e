/*
 * Turns a bus RequestMessage into a getUserInfoLite call on CoreFunctionalityService and answers
 * with a Single<ResponseMessage>. Only the request id is used, and the service's String result
 * goes to GenerateObserver with that id and the Single's emitter.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class GetUserInfoLiteHandler(private val coreFunctionalityService: CoreFunctionalityService) :
    (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
        try {
            println("Request id from subscriber to getUserInfoLite:${s.id}")
            // getUserInfoLite takes no argument, so s.parameters is never read here, whatever it
            // holds.
            Single<ResponseMessage> { emitter ->
                coreFunctionalityService.getUserInfoLite()
                    .subscribe(GenerateObserver<String>(s.id, emitter))
            }
        } catch (t: Throwable) {
            println("Ocurrió un error en getUserInfoLite dentro del subscribe")
            println(t.toString())
            // If building the Single throws, the reply is a fixed JSON body with responseCode -1,
            // keyed to the same request id.
            Single(
                ResponseMessage(
                    s.id,
                    "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                )
            )
        }

}
