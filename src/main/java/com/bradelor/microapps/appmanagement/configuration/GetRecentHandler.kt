/*
 * Handles a get-recent request. The parameters become a record whose idApp, userId and limit are
 * passed to appManagement.getRecent. GetRecentResultMapper serializes the list into the reply.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class GetRecentHandler (
    val bus: AppManagementBus) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            val ma = bus.jsonDeserializerService.jsonToRecordMAr(requestMessage.parameters!!)
            bus.appManagement!!.getRecent(ma.idApp, ma.userId, ma.limit)
                .map (GetRecentResultMapper(this,requestMessage))
                .toSingle()
        } catch (e: Throwable) {
            // Synchronous failures, including a missing parameters string, give an error reply
            // such as "GET_RECENT7" for request id 7.
            Single(ResponseMessage("GET_RECENT"+ "${requestMessage.id!!}", null, e))
        }
    }
}
