/*
 * Serializable record of user, password and confirmation code, all required mutable strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSConfirmForgotPassword (
        var user: String,
        var password: String,
        var confirmationCode: String
)
