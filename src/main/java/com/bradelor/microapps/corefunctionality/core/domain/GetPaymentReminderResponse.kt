/*
 * Contract exposing a single non-null, mutable String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetPaymentReminderResponse {
    var response:String
}
