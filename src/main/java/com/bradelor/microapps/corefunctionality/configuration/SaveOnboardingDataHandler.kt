/*
 * Wraps the saveOnboardingData service call for a bus RequestMessage in a Single<ResponseMessage>.
 * The request id is printed first. The Single's emitter is then passed, with that id, to
 * GenerateObserver, which subscribes to the service result. If constructing the Single throws, the
 * throwable is printed and a Single with a fixed error response is returned in its place.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class SaveOnboardingDataHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>>
{
    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
            try
            {
                println("Request id from subscriber to saveOnboardingData:" + s.id)
                // s.parameters is cast to String for the service, so a null or non-String
                // parameter makes this cast throw.
                Single<ResponseMessage> { emitter ->
                    coreFunctionalityService
                            .saveOnboardingData(s.parameters as String)
                            .subscribe(GenerateObserver(s.id, emitter))
                }
            }
            catch(ex: Throwable)
            {
                println("Ocurrió un error en saveOnboardingData dentro del subscribe")
                println(ex.toString())
                // The fixed reply carries the same s.id, and its JSON body reports responseCode
                // -1, messageType 0 and an empty requestBodyErrors array.
                Single(
                        ResponseMessage
                        (
                                s.id,
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
}
