/*
 * Handles a deletePaymentReminder request. It wraps
 * CoreFunctionalityService.deletePaymentReminder, called with the parameters cast to String, in a
 * Single whose result is delivered through a GenerateObserver keyed by the request id. If anything
 * throws while invoke runs, the handler logs it and returns a fixed error ResponseMessage instead.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.corefunctionality.model.GenerateObserver
import com.oblelio.rxcommon.observables.Single

class DeletePaymentReminderHandler(
    private val coreFunctionalityService: CoreFunctionalityService
) : (RequestMessage)->Single<ResponseMessage> {


    override operator fun invoke(request: RequestMessage): Single<ResponseMessage>{
        return  try{
            println("Request id from subscriber to deletePaymentReminder:${request.id}")
            Single {
                coreFunctionalityService
                    .deletePaymentReminder(request.parameters as String)
                    .subscribe(GenerateObserver<String>(request.id, it))
            }
        }catch(e: Throwable){
            println("Ocurrió un error en deletePaymentReminder dentro del subscribe")
            println("${e.toString()}")
            // Each ${"..."} template inserts a literal key, so only the id varies. The payload has
            // responseCode -1, messageType 0, empty timeStamp, externalId and transId, an empty
            // requestBodyErrors array and null pendingAmount.
            Single( ResponseMessage(request.id,"{\"${"responseCode"}\":-1,\"${"responseMessage"}\":\"Ocurrio un error inesperado\","
                + "\"${"responseSubject"}\":\"Error\",\"${"timeStamp"}\":\"\","+"\"${"externalId"}\":\"\","
                + "\"${"transId"}\":\"\",\"${"messageType"}\":0,\"${"requestBodyErrors"}\":[],\"${"pendingAmount"}\":null}"))
        }
    }

}
