/*
 * Contract with one nullable, mutable String identifier.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetContactsRequest{
    var claroId:String?
}
