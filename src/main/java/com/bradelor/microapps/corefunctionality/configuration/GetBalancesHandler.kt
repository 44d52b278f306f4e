/*
 * Turns a bus RequestMessage into a Single<ResponseMessage> for the getBalances call. It logs the
 * request id, then builds a Single whose emitter is handed to GenerateObserver along with that id,
 * and subscribes it to the service result. If building the Single throws, a ready Single carrying
 * a fixed error body is returned instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class GetBalancesHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>>
{
    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
            try
            {
                println("Request id from subscriber to getBalances:" + s.id)
                // The lambda casts s.parameters to String, so a null or non-String value throws
                // rather than reaching the service.
                Single<ResponseMessage> { emitter ->
                    coreFunctionalityService
                            .getBalances(s.parameters as String)
                            .subscribe(GenerateObserver(s.id, emitter))
                }
            }
            catch(ex: Throwable)
            {
                println("Ocurrió un error en getBalances dentro del subscribe")
                println(ex.toString())
                // The fallback keeps s.id, and its JSON body reports responseCode -1 with empty
                // ids and an empty requestBodyErrors list.
                Single(
                        ResponseMessage
                        (
                                s.id,
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
}
