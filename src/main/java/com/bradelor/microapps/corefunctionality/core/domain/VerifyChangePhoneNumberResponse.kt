package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Result of verifying a phone number change
 */
interface VerifyChangePhoneNumberResponse {
    /**
     * Read-only and nullable, so callers must handle its absence.
     */
    val response: String
}
