/*
 * Declares the inbound contract for registering a customer from a RegisterCustomerRequest and an
 * auth token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerResponse
import com.oblelio.rxcommon.observables.Single

interface RegisterCustomerService {
    /**
     * The request and the token are separate parameters; the result arrives in a Single.
     */
    fun registerCustomer(
        registerCustomerData: RegisterCustomerRequest,
        authToken: String
    ): Single<RegisterCustomerResponse>
}
