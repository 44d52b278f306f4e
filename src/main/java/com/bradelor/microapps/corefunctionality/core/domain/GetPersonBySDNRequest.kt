/*
 * Contract with a single nullable, mutable String, msisdn.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetPersonBySDNRequest{
    var msisdn:String?
}
