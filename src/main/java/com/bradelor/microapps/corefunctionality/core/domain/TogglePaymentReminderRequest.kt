package com.bradelor.microapps.corefunctionality.core.domain

/**
 * active and serviceId are Ints, while idReminder is a String.
 */
interface TogglePaymentReminderRequest{
    var claroId: String?
    var idReminder: String?
    var active: Int?
    var serviceId: Int?
}
