package com.bradelor.microapps.corefunctionality.core.domain

/**
 * @description
 * Request data to update a payment reminder
 */
interface UpdatePaymentReminderRequest {
    /**
     * All fields are nullable; idReminder and serviceId are integers here.
     */
    var alias: String?
    var idReminder: Int?
    var serviceId: Int?

    var claroId: String?
}
