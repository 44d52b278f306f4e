/*
 * Holds four mutable string properties, userId, idApp, data and id, and is serializable through
 * kotlinx.serialization.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSAddFavorites(
        var userId : String,
        var idApp : String,
        var data: String,
        var id: String
)
