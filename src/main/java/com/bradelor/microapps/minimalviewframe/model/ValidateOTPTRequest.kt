/*
 * Holds mdn, otp and userName as mutable strings that kotlinx.serialization can encode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOTPTRequest(
    var mdn: String,
    var otp: String,
    var userName: String
)
