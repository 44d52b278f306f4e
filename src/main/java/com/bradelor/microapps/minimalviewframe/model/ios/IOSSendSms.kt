/*
 * Serializable data class holding a phone number and the SMS message text.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSSendSms(
    var number: String,
    var message: String
)
