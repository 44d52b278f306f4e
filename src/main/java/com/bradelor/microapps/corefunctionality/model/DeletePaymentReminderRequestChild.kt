/*
 * Serializable delete-reminder request whose reminder id defaults to null, so it can be built
 * empty.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderRequest
import kotlinx.serialization.Serializable

@Serializable
class DeletePaymentReminderRequestChild(
    override var idReminder: String? = null,
): DeletePaymentReminderRequest
