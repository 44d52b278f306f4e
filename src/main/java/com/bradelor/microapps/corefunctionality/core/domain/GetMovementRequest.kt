/*
 * Contract with one nullable, mutable String, idBank.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetMovementRequest {
    var idBank:String?
}
