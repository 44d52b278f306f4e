/*
 * Contract of two nullable Strings, and typing cardNumber as String keeps any leading zeros.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetBalancesRequest{
    var cardNumber:String?
    var id:String?
}
