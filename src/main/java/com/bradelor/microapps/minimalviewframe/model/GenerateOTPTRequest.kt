/*
 * Holds the mdn string as a kotlinx-serializable request body; mdn is var, so it can change after
 * construction.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateOTPTRequest(
    var mdn: String
)
