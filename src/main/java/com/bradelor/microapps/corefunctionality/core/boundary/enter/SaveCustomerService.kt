/*
 * Declares the inbound contract for saving a customer from a SaveCustomerRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerResponse
import com.oblelio.rxcommon.observables.Single

interface SaveCustomerService {
    /**
     * The SaveCustomerResponse is delivered through a Single.
     */
    fun saveCustomer(
        saveCustomerData: SaveCustomerRequest,
        authToken: String
    ): Single<SaveCustomerResponse>
}
