/*
 * Serializable pair of nullable strings; both default to null, so decoding accepts input that
 * omits either field.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSExternalValidation(
    var configId: String? = null,
    var json: String? = null
)
