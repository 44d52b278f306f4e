/*
 * Wraps a single mutable answers string in a data class that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSIdentityValidation (
    var answers: String
)
