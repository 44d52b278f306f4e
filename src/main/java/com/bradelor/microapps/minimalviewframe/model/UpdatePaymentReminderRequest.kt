/*
 * Serializable update request for a payment reminder; all four mutable fields default to null, so
 * callers may set any subset.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class UpdatePaymentReminderRequest(
    var alias: String? = null,
    var claroId: String? = null,
    var idReminder: Int? = null,
    var serviceId: Int? = null
)
