/*
 * Contract with one nullable, mutable String, personLid.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetAssociateProfileRequest {
    var personLid:String?
}
