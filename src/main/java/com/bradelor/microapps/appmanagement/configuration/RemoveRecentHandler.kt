/*
 * Handles a remove-recent request. The parameters are deserialized into a record and passed to
 * appManagement.removeRecent. RemoveRecentResultMapper then turns the boolean result into a
 * ResponseMessage.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class RemoveRecentHandler (
    val bus: AppManagementBus) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            val ma = bus.jsonDeserializerService.jsonToRecordMAr(requestMessage.parameters!!)
            bus.appManagement!!.removeRecent(ma)
                .map(RemoveRecentResultMapper(this,requestMessage))
                .toSingle()
        } catch (e: Throwable) {
            // This catches synchronous failures, such as null parameters, a bad JSON record or a
            // null appManagement. For request id 7 the error reply id is "REMOVE_RECENT7".
            Single(ResponseMessage("REMOVE_RECENT"+ "${requestMessage.id!!}", null, e))
        }
    }
}
