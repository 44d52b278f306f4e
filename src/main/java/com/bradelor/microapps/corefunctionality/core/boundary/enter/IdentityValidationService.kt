/*
 * Declares the inbound contract for identity validation from an IdentityValidationRequest and an
 * auth token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationResponse
import com.oblelio.rxcommon.observables.Single

interface IdentityValidationService {
    /**
     * The request and the token are separate parameters; the IdentityValidationResponse is
     * delivered through a Single.
     */
    fun identityValidation(
        identityValidationData: IdentityValidationRequest,
        authToken: String
    ): Single<IdentityValidationResponse>
}
