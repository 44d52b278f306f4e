/*
 * Kotlinx-serializable model carrying four mutable strings: userId, idApp, data and id.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class AddFavoritesRequest(
    var userId: String,
    var idApp: String,
    var data: String,
    var id: String,
) {
}
