/*
 * Contract whose only member is a non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  ExternalValidationResponse{
    var response:String
}
