/*
 * Declares the inbound contract for retrieving balances from a GetSearsBalancesRequest and an auth
 * token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesResponse
import com.oblelio.rxcommon.observables.Single

interface GetSearsBalancesService {
    /**
     * The response is delivered through a Single of GetSearsBalancesResponse.
     */
    fun getSearsBalances(
        getSearsBalancesData: GetSearsBalancesRequest,
        authToken: String
    ): Single<GetSearsBalancesResponse>
}
