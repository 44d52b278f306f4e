package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Result of validating a domiciliation
 */
interface ValidateDomiciliationResponse {
    /**
     * Nullable, so callers must handle a missing response value.
     */
    var response: String?
}
