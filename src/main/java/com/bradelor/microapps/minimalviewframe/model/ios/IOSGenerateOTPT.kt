/*
 * Serializable payload with one mdn string, encoded under the key mdn because it has no
 * SerialName.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGenerateOTPT(
    var mdn: String
)
