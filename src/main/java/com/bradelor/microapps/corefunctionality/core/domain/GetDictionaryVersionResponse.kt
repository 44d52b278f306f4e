/*
 * Contract exposing a single non-null, mutable String reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetDictionaryVersionResponse{
    var response:String
}
