/*
 * Declares the inbound contract for retrieving plans from a GetPlansRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetPlansRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetPlansResponse
import com.oblelio.rxcommon.observables.Single

interface GetPlansService {
    /**
     * The GetPlansResponse is delivered through a Single.
     */
    fun getPlans(
        getPlansData: GetPlansRequest,
        authToken: String
    ): Single<GetPlansResponse>
}
