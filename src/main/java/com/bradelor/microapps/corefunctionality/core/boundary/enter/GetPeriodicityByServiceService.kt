/*
 * Declares the inbound contract for fetching periodicity data using only an auth token, with no
 * request object.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetPeriodicityByServiceResponse
import com.oblelio.rxcommon.observables.Single

interface GetPeriodicityByServiceService {
    /**
     * The token string is the only input.
     */
    fun getPeriodicityByService(
        authtoken: String
    ): Single<GetPeriodicityByServiceResponse>
}
