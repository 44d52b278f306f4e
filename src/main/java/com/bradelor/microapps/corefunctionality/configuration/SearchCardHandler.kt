/*
 * Serves card-search requests: parameters cast to a String go to
 * CoreFunctionalityService.searchCard, and its result reaches the caller as a Single of
 * ResponseMessage.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class SearchCardHandler(private val coreFunctionalityService: CoreFunctionalityService): (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(request: RequestMessage): Single<ResponseMessage> {
        return try {
            println("Request id from subscriber to searchCard:" + request.id)
            Single {
                // An observer built from the request id and this lambda's argument subscribes to
                // the search, so results return under that id.
                coreFunctionalityService.searchCard(request.parameters as String).subscribe(
                        GenerateObserver(request.id, it)
                )
            }
        } catch (e: Throwable) {
            println("Ocurrió un error en searchCard dentro del subscribe")
            println(e.toString())
            // On a throw while building the Single, the error is printed and a fixed JSON reply
            // with responseCode -1 is returned.
            Single(ResponseMessage(request.id, "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
        }
    }

}
