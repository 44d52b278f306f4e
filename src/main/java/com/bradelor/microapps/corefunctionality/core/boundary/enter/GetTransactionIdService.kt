/*
 * Declares the inbound contract for obtaining a transaction id from a TransactionIdRequest and a
 * token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdResponse
import com.oblelio.rxcommon.observables.Single

interface GetTransactionIdService {
    /**
     * The second parameter is named token here, not authToken as elsewhere.
     */
    fun getTransactionId(
        data: TransactionIdRequest,
        token: String): Single<TransactionIdResponse>
}
