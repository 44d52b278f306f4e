/*
 * Handles a remove-favorites request by the same path as adding: the parameters become a record,
 * and the service's removeFavorites result is turned into a ResponseMessage keyed
 * "REMOVE_FAVORITES" plus the request id. For id "7", for example, the key is "REMOVE_FAVORITES7".
 * A synchronous failure yields an error response already wrapped in Single.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class RemoveFavoritesHandler(
        private val bus: AppManagementBus
) : (RequestMessage) -> Single<ResponseMessage> {

    override fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {

            // A null parameters string or a parse failure throws here and skips the service call.
            val record = bus.jsonDeserializerService.jsonToRecordMAr(
                    requestMessage.parameters!!
            )
            bus.appManagement!!.removeFavorites(record)
                    .map { result ->
                        try {
                            // Status true carries booleanToJson(true) and no error, while false
                            // carries no payload and a Throwable built from result.message.
                            if (result.status)
                                ResponseMessage(
                                        "REMOVE_FAVORITES${requestMessage.id!!}",
                                        bus.jsonDeserializerService.booleanToJson(result.status),
                                        null
                                )
                            else ResponseMessage(
                                    "REMOVE_FAVORITES${requestMessage.id!!}",
                                    null,
                                    Throwable(result.message)
                            )

                        } catch (e: Throwable) {
                            // An error while serializing the reply stays inside the stream as an
                            // error response rather than failing it.
                            ResponseMessage(
                                    "REMOVE_FAVORITES${requestMessage.id!!}",
                                    null,
                                    e
                            )
                        }
                    }
                    .toSingle()

        } catch (e: Throwable) {
            Single(
                    ResponseMessage(
                            "REMOVE_FAVORITES${requestMessage.id!!}",
                            null,
                            e

                    )
            )
        }
    }
}
