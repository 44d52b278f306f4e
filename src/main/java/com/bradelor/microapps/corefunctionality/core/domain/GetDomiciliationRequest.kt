/*
 * Contract with one nullable, mutable String identifier.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetDomiciliationRequest{
    var claroId:String?
}
