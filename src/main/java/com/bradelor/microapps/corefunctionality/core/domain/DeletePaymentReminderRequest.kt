/*
 * Contract exposing one nullable, mutable String, idReminder, that implementers must hold as a
 * var.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DeletePaymentReminderRequest {
    var idReminder:String?
}
