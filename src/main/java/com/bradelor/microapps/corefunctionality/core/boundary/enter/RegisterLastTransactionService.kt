/*
 * Declares the inbound contract for registering the last transaction from a
 * RegisterLastTransactionRequest and an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionRequest
import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionResponse
import com.oblelio.rxcommon.observables.Single

interface RegisterLastTransactionService {
    /**
     * The parameters are named data and authtoken, in lowercase, unlike the authToken spelling in
     * sibling contracts.
     */
    fun registerLastTransaction(
        data: RegisterLastTransactionRequest,
        authtoken: String
    ): Single<RegisterLastTransactionResponse>
}
