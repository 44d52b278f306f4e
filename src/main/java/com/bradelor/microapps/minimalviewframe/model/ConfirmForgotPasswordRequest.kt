/*
 * Bundles a username, password and confirmation code into one request that kotlinx.serialization
 * can encode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmForgotPasswordRequest(
    val username: String,
    val password: String,
    val confirmationCode: String
)
