/*
 * Holds strings and a flag for serialization; only the last four properties have defaults, so
 * callers must pass the first six.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Decoding with kotlinx.serialization accepts input that omits the defaulted properties.
 */
@Serializable
data class SearchCardRequest(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var claroId: String,
    var t1: String = "",
    var t2: String = "",
    var serviceId: String = "",
    var isClaroSocio: Boolean = false
)
