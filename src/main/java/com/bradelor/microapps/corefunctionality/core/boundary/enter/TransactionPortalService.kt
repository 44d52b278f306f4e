/*
 * Declares the inbound contract for a transactions-portal call from a TransactionPortalRequest and
 * a token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalRequest
import com.bradelor.microapps.corefunctionality.core.domain.TransactionPortalResponse
import com.oblelio.rxcommon.observables.Single

interface TransactionPortalService {
    /**
     * The method name is plural (transactionsPortal) while the interface name is singular.
     */
    fun transactionsPortal(
        data: TransactionPortalRequest,
        token: String): Single<TransactionPortalResponse>
}
