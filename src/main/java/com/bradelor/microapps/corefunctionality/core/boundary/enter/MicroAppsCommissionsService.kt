/*
 * Declares the inbound contract for retrieving commission rules from a MicroAppsCommissionsRequest
 * and an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsResponse
import com.oblelio.rxcommon.observables.Single

interface MicroAppsCommissionsService {

    /**
     * The method name differs from the interface name, so search by getRulesMicroAppsCommission
     * when tracing callers.
     */
    fun getRulesMicroAppsCommission(
        microAppsCommissionsData: MicroAppsCommissionsRequest,
        authToken: String
    ): Single<MicroAppsCommissionsResponse>
}
