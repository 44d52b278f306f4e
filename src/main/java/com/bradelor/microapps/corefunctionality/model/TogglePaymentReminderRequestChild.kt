/*
 * Concrete request for the TogglePaymentReminderRequest contract; all four fields are mutable and
 * nullable, and default to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderRequest
import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization encode and decode these constructor properties.
 */
@Serializable
class TogglePaymentReminderRequestChild(
    override var active: Int? = null,
    override var claroId: String? = null,
    override var idReminder: String? = null,
    override var serviceId: Int? = null

) : TogglePaymentReminderRequest
