/*
 * Contract with a single non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetEmployeeResponse{
    var response:String
}
