/*
 * Contract with one non-null String response that implementers must supply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetPersonBySDNResponse{
    var response:String
}
