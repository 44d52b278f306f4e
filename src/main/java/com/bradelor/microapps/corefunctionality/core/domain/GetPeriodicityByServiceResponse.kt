/*
 * Contract whose one non-null String carries the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetPeriodicityByServiceResponse{
    var response:String
}
