/*
 * Contract with one non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  IdentityValidationResponse{
    var response:String
}
