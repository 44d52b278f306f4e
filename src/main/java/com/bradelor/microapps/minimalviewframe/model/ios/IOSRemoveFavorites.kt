/*
 * Serializable plain class holding mutable user, app and item identifiers, compared by reference.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSRemoveFavorites(
    var userId: String,
    var idApp: String,
    var id: String
)
