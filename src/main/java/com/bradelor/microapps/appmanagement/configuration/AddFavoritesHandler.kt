/*
 * Handles an add-favorites request by parsing the request parameters into a record, passing it to
 * the app-management service and mapping the service's status result into a ResponseMessage. The
 * key is "ADD_FAVORITES" plus the request id. A failure before the service call becomes an error
 * response wrapped directly in Single. A failure while building the reply becomes an error
 * response inside the mapped stream.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class AddFavoritesHandler(
        private val bus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            // Null parameters or a parse failure throw here, skip the service call and land in the
            // outer catch.
            val record = bus.jsonDeserializerService.jsonToRecordMAr(
                    requestMessage.parameters!!
            )
            bus.appManagement!!.addFavorites(record)
                    .map { result ->
                        try {
                            // A true status sends booleanToJson(true) as the payload with no
                            // error, while false sends no payload and a Throwable carrying the
                            // service's message.
                            if (result.status) ResponseMessage(
                                    "ADD_FAVORITES${requestMessage.id!!}",
                                    bus.jsonDeserializerService.booleanToJson(result.status),
                                    null
                            )
                            else ResponseMessage(
                                    "ADD_FAVORITES${requestMessage.id!!}",
                                    null,
                                    Throwable(result.message)
                            )

                        } catch (e: Throwable) {
                            ResponseMessage(
                                    "ADD_FAVORITES${requestMessage.id!!}",
                                    null,
                                    e
                            )
                        }
                    }
                    .toSingle()

        } catch (e: Throwable) {
            Single(
                    ResponseMessage(
                            "ADD_FAVORITES${requestMessage.id!!}",
                            null,
                            e

                    )
            )
        }
    }
}
