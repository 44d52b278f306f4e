/*
 * Serializable plain class of three required strings; equality compares references, not values.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class RemoveFavoritesRequest(
    var userId: String,
    var idApp: String,
    var id: String
)
