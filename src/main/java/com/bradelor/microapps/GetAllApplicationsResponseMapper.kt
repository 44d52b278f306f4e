/*
 * Maps the GET_ALL_APPLICATIONS bus response to a single string source, and completes the request
 * message first on both outcomes.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

internal class GetAllApplicationsResponseMapper(private val requestMessage: RequestMessage) :
    (ResponseMessage) -> Source<String> {
    override fun invoke(response: ResponseMessage): Source<String> {
        requestMessage.complete()
        return if (response.isSuccess) {
            // A successful response with a null result yields an empty string.
            Single(response.result ?: "")
        } else {
            Single<String>(response.error!!)
        }

    }

}
