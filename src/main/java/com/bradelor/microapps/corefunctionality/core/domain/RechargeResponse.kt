/*
 * Contract whose single non-null String carries the result.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  RechargeResponse{
    var response:String
}
