/*
 * Serializable request with two optional string fields, each null unless given.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentReminderRequest(
    var claroId: String? = null,
    var msisdn: String? = null
)
