/*
 * Kotlinx-serializable data class pairing a phone number with message text.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class SendSmsRequest(
    var number: String,
    var message: String,
)
