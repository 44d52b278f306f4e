package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description Result of validating a login
 */
interface ValidateLoginResponse {
    /**
     * Nullable, so callers must handle a missing response value.
     */
    var response: String
}
