/*
 * Bundles mdn, otp and userName as mutable strings that kotlinx serialization encodes under those
 * property names.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSValidateOTPT(
    var mdn: String,
    var otp: String,
    var userName: String,
)
