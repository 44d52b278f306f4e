/*
 * Contract with four non-null String fields, where httpCode is kept as text rather than as a
 * number.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  ExternalInvocationResponse{
    var cpCode:String
    var description:String
    var httpCode:String
    var message:String
}
