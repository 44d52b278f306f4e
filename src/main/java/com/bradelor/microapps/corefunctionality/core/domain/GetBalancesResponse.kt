/*
 * Contract exposing one non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetBalancesResponse{
    var response:String
}
