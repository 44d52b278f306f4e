/*
 * Declares the inbound contract for looking up a person from a GetPersonBySDNRequest, authorised
 * by a separate token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPersonBySDNResponse
import com.oblelio.rxcommon.observables.Single

interface GetPersonBySDNService {
    /**
     * The request and the token are separate parameters, so the token is not carried inside the
     * request.
     */
    fun getPersonBySDN(
        getPersonBySDNData: GetPersonBySDNRequest,
        authToken: String
    ): Single<GetPersonBySDNResponse>
}
