/*
 * Contract whose only member is a non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetMovementResponse {
    var response:String
}
