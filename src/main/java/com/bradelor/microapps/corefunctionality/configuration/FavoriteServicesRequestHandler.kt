/*
 * Answers a bus request for getFavoriteServices by passing the request's parameters to the
 * service. It builds a Single whose emitter, with the request id, goes to a GenerateObserver
 * subscribed to the service result. A failure while building the Single is logged and turned into
 * a fixed error reply.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class FavoriteServicesRequestHandler(private val coreFunctionalityService: CoreFunctionalityService) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(it: RequestMessage): Single<ResponseMessage> =
            try{
                println("""Request id from subscriber to getFavoriteServices:${it.id}""")
                Single<ResponseMessage> { singleEmmiter ->
                    val param = it.parameters as String
                    coreFunctionalityService.getFavoriteServices(param).subscribe(GenerateObserver(it.id, singleEmmiter))
                }
            } catch (e : Throwable) {
                println("Ocurrió un error en getFavoriteServices dentro del subscribe")
                println(e.toString())
                // The fallback reply has responseCode -1 and keeps the request id, so the caller
                // can match it.
                Single(ResponseMessage(
                        it.id,
                        "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"
                ))
            }
}
