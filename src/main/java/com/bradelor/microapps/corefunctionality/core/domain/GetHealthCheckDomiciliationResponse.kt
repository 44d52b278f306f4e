/*
 * Contract with a single non-null String that carries the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetHealthCheckDomiciliationResponse{
    var response:String
}
