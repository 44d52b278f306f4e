/*
 * Same three-string serializable shape as RemoveFavoritesRequest; every field must be supplied.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class RemoveRecentRequest(
    var userId: String,
    var idApp: String,
    var id: String
)
