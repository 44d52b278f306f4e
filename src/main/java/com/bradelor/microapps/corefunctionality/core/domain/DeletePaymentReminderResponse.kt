/*
 * Contract with a single non-null, mutable String property that carries the reply.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DeletePaymentReminderResponse {
    var response:String
}
