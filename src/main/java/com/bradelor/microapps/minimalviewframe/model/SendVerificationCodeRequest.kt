/*
 * Kotlinx-serializable request whose only field is a username.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class SendVerificationCodeRequest(
    val username: String
)
