package com.bradelor.microapps.corefunctionality.core.domain

/**
 * The result is a single nullable String, which callers must check before use.
 */
interface UpdateContactsResponse{
    var response: String
}
