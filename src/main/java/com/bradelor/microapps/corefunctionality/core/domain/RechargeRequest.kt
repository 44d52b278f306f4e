/*
 * Contract with one nullable String that holds a json payload as plain text.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  RechargeRequest{
    var json:String?
}
