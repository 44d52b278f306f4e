package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Result of updating a domiciliation
 */
interface UpdateDomiciliationResponse {
    /**
     * Nullable, so callers must handle a missing response value.
     */
    var response: String
}
