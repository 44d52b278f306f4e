/*
 * Holds the same four mutable serializable string fields as AddFavoritesRequest, with identical
 * names.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class AddRecentRequest(
    var userId: String,
    var idApp: String,
    var data: String,
    var id: String,
) {
}
