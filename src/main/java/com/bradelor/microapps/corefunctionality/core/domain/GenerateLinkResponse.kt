/*
 * Contract with a single non-null String response that every implementer must supply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GenerateLinkResponse{
    var response:String
}
