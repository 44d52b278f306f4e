package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * Update a payment reminder
 * @param alias Name to display on the notification
 * @param claroId (idNumber - claroId) User identificator
 * @param idReminder Identificator of the reminder
 * @param serviceId Identificator of the service
 */
@Serializable
data class IOSUpdatePaymentReminder(var alias: String, var claroId: String, var idReminder: Int, var serviceId: Int)
