/*
 * Serializable record pairing claroId with latitude and longitude, both stored as strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSStoreLocation(
    var claroId: String,
    var locLat: String,
    var locLng: String
)
