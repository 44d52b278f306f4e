package com.bradelor.microapps.corefunctionality.core.domain

/**
 * The result is one nullable String, so callers must null-check it and parse it themselves.
 */
interface SaveCustomerResponse{
    var response: String
}
