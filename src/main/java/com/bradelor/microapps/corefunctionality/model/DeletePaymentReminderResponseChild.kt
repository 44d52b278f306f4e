/*
 * Deletion response wrapping a required, non-null response string; unlike the request, it lacks
 * @Serializable.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderResponse

class DeletePaymentReminderResponseChild(
    override var response: String,
): DeletePaymentReminderResponse
