package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Request data to verify a phone number change
 */
interface VerifyChangePhoneNumberRequest {
    /**
     * Read-only and nullable; implementations fix the number at construction.
     */
    val msisdn: String?
}
