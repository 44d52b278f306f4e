/*
 * Serializable claroId with latitude and longitude, all three kept as strings.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationRequest (
    var claroId : String,
    var locLat : String,
    var locLng: String
)
