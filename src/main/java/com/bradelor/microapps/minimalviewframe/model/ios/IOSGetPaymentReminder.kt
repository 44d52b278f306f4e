/*
 * Serializable data class with claroId and msisdn strings, both required when decoding, with
 * value-based equality.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetPaymentReminder(
    var claroId: String,
    var msisdn: String
)
