/*
 * Serializable, mutable set of search fields with coordinates held as strings; only the last two
 * fields default, to an empty string and false, so callers may omit them.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSSearchCard(
        var appVersion: String,
        var externalId: String,
        var latitude: String,
        var longitude: String,
        var msisdn: String,
        var claroId: String,
        var serviceId: String = "",
        var isClaroSocio : Boolean = false
)
