/*
 * Contract whose only member is a non-null, mutable String reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetPlansResponse{
    var response:String
}
