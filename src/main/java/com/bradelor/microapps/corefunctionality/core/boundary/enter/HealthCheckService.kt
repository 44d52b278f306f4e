/*
 * Declares the inbound contract for a health check that takes a HealthCheckRequest and an auth
 * token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckRequest
import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckResponse
import com.oblelio.rxcommon.observables.Single

interface HealthCheckService {
    /**
     * Even this health check requires a token parameter alongside its request.
     */
    fun healthCheck(
        healthCheckRequest: HealthCheckRequest,
        authtoken: String
    ): Single<HealthCheckResponse>
}
