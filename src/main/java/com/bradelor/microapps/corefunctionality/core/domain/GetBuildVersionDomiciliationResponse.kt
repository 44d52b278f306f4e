/*
 * Contract with one non-null, mutable String response that implementers must supply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetBuildVersionDomiciliationResponse{
    var response:String
}
