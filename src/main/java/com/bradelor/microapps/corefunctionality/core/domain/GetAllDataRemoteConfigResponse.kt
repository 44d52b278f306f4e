/*
 * Contract exposing one non-null, mutable String that carries the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetAllDataRemoteConfigResponse{
    var response:String
}
