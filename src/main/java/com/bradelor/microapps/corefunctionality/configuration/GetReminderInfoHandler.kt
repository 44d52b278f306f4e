/*
 * Answers a bus RequestMessage for getReminderInfo with a Single<ResponseMessage>. After logging
 * the request id, it creates a Single whose emitter, together with that id, goes to
 * GenerateObserver, which then subscribes to the service's getReminderInfo result. Any throwable
 * raised while building the Single is logged and replaced by a ready Single holding a canned error
 * response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

internal class GetReminderInfoHandler(private val coreFunctionalityService: CoreFunctionalityService) : Function1<RequestMessage, Single<ResponseMessage>>
{
    override fun invoke(s: RequestMessage): Single<ResponseMessage> =
            try
            {
                println("Request id from subscriber to getReminderInfo:" + s.id)
                // The request parameters are cast to String before the call, so a null or
                // non-String value throws here.
                Single<ResponseMessage> { emitter ->
                    coreFunctionalityService
                            .getReminderInfo(s.parameters as String)
                            .subscribe(GenerateObserver(s.id, emitter))
                }
            }
            catch(ex: Throwable)
            {
                println("Ocurrió un error en getReminderInfo dentro del subscribe")
                println(ex.toString())
                // The canned reply keeps the original s.id, and its JSON body carries responseCode
                // -1 with blank timeStamp, externalId and transId fields.
                Single(
                        ResponseMessage
                        (
                                s.id,
                                "{\"responseCode\":-1,\"responseMessage\":\"Ocurrio un error inesperado\",\"responseSubject\":\"Error\",\"timeStamp\":\"\",\"externalId\":\"\",\"transId\":\"\",\"messageType\":0,\"requestBodyErrors\":[],\"pendingAmount\":null}"))
            }
}
