package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Contract with the same two fields as GetBalancesRequest, but it is a separate type, so the two
 * cannot stand in for each other.
 */
interface  GetSearsBalancesRequest{
    var cardNumber:String?
    var id:String?
}
