/*
 * Declares the entry point for external validation: an ExternalValidationRequest goes in and an
 * ExternalValidationResponse comes back wrapped in a Single.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ExternalValidationResponse
import com.oblelio.rxcommon.observables.Single

interface ValidateService {
    fun externalValidation(
        externalValidationData: ExternalValidationRequest
    ): Single<ExternalValidationResponse>
}
