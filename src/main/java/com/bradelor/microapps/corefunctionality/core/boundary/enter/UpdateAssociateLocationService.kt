/*
 * Declares the inbound contract for updating an associate's location from a request object and an
 * auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationResponse
import com.oblelio.rxcommon.observables.Single

interface UpdateAssociateLocationService {
    /**
     * The request and the token are separate parameters; the UpdateAssociateLocationResponse is
     * delivered through a Single.
     */
    fun updateAssociateLocation(
        updateAssociateLocationData: UpdateAssociateLocationRequest,
        authToken: String
    ): Single<UpdateAssociateLocationResponse>
}
