package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Result of updating a payment reminder
 */
interface UpdatePaymentReminderResponse {
    /**
     * Nullable, so callers must handle a missing response value.
     */
    var response: String?
}
