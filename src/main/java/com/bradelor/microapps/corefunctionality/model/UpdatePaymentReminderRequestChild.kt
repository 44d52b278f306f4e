/*
 * Concrete serializable implementation of UpdatePaymentReminderRequest; all four overridden
 * properties are mutable, nullable and default to null, so an empty instance is valid.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderRequest
import kotlinx.serialization.Serializable

@Serializable
class UpdatePaymentReminderRequestChild(
    override var alias: String? = null,
    override var claroId: String? = null,
    override var idReminder: Int? = null,
    override var serviceId: Int? = null,
) : UpdatePaymentReminderRequest
