/*
 * Contract that pairs two nullable Strings: a configId and a json payload held as plain text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  ExternalValidationRequest{
    var configId:String?
    var json:String?
}
