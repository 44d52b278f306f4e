/*
 * Contract whose one non-null String property holds the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetDomiciliationResponse{
    var response:String
}
