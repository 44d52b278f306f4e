/*
 * Holds the accept-credit result as one non-null, mutable String.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AcceptCreditResponse {
    var response: String
}
