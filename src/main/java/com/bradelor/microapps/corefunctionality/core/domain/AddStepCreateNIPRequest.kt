/*
 * Exposes only a read-only, nullable msisdn, unlike the mutable sibling requests.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddStepCreateNIPRequest {
    val msisdn: String?
}
