/*
 * Declares the inbound contract for retrieving service-payment commission rules from a request
 * object and an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsResponse
import com.oblelio.rxcommon.observables.Single

interface ServicePaymentCommissionsService {
    /**
     * The method name differs from the interface name, so search by
     * getRulesServicesPaymentCommission when tracing callers.
     */
    fun getRulesServicesPaymentCommission(
        servicePaymentCommissionsData: ServicePaymentCommissionsRequest,
        authToken: String
    ): Single<ServicePaymentCommissionsResponse>
}
