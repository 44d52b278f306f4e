/*
 * Declares the inbound contract for storing a location from a StoreLocationRequest and an auth
 * token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationResponse
import com.oblelio.rxcommon.observables.Single

interface StoreLocationService {
    /**
     * The StoreLocationResponse is delivered through a Single.
     */
    fun storeLocation(
        storeLocationData: StoreLocationRequest,
        authToken: String
    ): Single<StoreLocationResponse>
}
