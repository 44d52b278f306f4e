/*
 * Declares the entry point for validating a domiciliation. Callers pass a
 * ValidateDomiciliationRequest plus a separate token string and get the
 * ValidateDomiciliationResponse back through a Single.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface ValidateDomiciliationService {
    fun validateDomiciliation(validateDomiciliationRequest: ValidateDomiciliationRequest,
                              token: String): Single<ValidateDomiciliationResponse>
}
