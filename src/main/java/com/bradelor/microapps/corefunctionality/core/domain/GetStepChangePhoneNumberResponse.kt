/*
 * Contract exposing one non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetStepChangePhoneNumberResponse {
    var response:String
}
