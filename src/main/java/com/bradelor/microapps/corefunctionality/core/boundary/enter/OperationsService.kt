/*
 * Declares the inbound contract for listing operations, with no parameters at all.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetOperationsResponse
import com.oblelio.rxcommon.observables.Single

interface OperationsService {

    /**
     * Takes neither a request nor a token.
     */
    fun getOperations(): Single<GetOperationsResponse>
}
