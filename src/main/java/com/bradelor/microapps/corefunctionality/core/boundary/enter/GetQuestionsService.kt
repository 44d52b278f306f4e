/*
 * Declares the inbound contract for retrieving questions using only an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetQuestionsResponse
import com.oblelio.rxcommon.observables.Single

interface GetQuestionsService {
    /**
     * Takes no request object; the token is the whole input.
     */
    fun getQuestions(
        authtoken: String
    ): Single<GetQuestionsResponse>
}
