package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description Request data to validate a login
 */
interface ValidateLoginRequest {
    /**
     * Read-only properties, unlike the mutable request interfaces alongside.
     */
    val username: String?
    val password: String?
    val bundleVersion: String?
}
