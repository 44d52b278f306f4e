/*
 * Handles an add-recent request. The parameters are deserialized into a record and passed to
 * appManagement.addRecent. AddRecentResultMapper then turns the boolean result into a
 * ResponseMessage.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class AddRecentHandler (
    val bus: AppManagementBus) : (RequestMessage) -> Single<ResponseMessage> {

    override operator fun invoke(requestMessage: RequestMessage): Single<ResponseMessage> {
        return try {
            val ma = bus.jsonDeserializerService.jsonToRecordMAr(requestMessage.parameters!!)
            bus.appManagement!!.addRecent(ma)
                .map(AddRecentResultMapper(this,requestMessage))
                .toSingle()
        } catch (e: Throwable) {
            // This catches synchronous failures, such as null parameters, a bad JSON record or a
            // null appManagement. For request id 7 the error reply id is "ADD_RECENT7".
            Single(ResponseMessage("ADD_RECENT"+ "${requestMessage.id!!}", null, e))
        }
    }
}
