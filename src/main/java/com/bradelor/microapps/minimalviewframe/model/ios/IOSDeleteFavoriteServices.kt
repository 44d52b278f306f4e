/*
 * Serializable holder of one identifier string and an active flag that defaults to false.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSDeleteFavoriteServices (
    var lidFavorite :String,
    var isActive :Boolean  = false
)
