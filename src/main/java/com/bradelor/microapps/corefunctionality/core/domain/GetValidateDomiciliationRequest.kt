/*
 * Contract of three non-null Strings that every implementer must provide.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetValidateDomiciliationRequest{
    var claroId:String
    var reference:String
    var serviceId:String
}
