/*
 * Result of validateNIP, holding a single isValid flag.
 */
package com.bradelor.microapps.login.core.domain

interface ValidateNIPDataResponse {

    var isValid: Boolean
}
