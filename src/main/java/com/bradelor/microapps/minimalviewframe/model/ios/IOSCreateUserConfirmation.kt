/*
 * Serializable pair of username and confirmation code; neither has a default, so decoding requires
 * both.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSCreateUserConfirmation(
    var username: String,
    var confirmationCode: String
)
