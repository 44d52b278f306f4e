package com.bradelor.microapps.corefunctionality.core.domain

/**
 * The result is a single nullable String, which callers must check before parsing.
 */
interface ServicePaymentCommissionsResponse{
    var response: String
}
