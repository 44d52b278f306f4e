/*
 * Mutable, serializable request data for toggling a payment reminder.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that lacks any of these keys.
 */
@Serializable
class TogglePaymentReminderRequest (
    var active : Int? = null,
    var claroId : String ? = null ,
    var idReminder : String? = null,
    var serviceId : Int ? = null
)
