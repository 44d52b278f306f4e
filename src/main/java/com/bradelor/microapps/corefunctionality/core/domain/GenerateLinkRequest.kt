/*
 * Contract with three nullable String fields, and implementers may leave any of them null.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GenerateLinkRequest{
    var claroID:String?
    var msisdn:String?
    var so:String?
}
