/*
 * Serializable request body with a single idReminder field that defaults to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class DeletePaymentReminderRequest(var idReminder: String? = null)
