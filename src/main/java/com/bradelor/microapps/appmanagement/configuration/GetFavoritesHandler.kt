/*
 * Handles a get-favorites request. The parameters become a record whose idApp, userId and limit
 * are passed to appManagement.getFavorites. GetFavoritesMapper then builds the reply.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class GetFavoritesHandler (
    val bus: AppManagementBus) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            val ma = bus.jsonDeserializerService.jsonToRecordMAr(requestMessage.parameters!!)
            bus.appManagement!!.getFavorites(ma.idApp, ma.userId, ma.limit)
                .map(GetFavoritesMapper(this,requestMessage))
                .toSingle()
        } catch (e: Throwable) {
            // Synchronous failures, including a missing parameters string, give an error reply
            // such as "GET_FAVORITES7" for request id 7.
            Single(ResponseMessage("GET_FAVORITES"+ "${requestMessage.id!!}", null, e))
        }
    }
}
