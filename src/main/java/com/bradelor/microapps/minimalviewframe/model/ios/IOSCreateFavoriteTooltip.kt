/*
 * Serializable payload carrying only a person id and an app id.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSCreateFavoriteTooltip(
    var lidPerson: String,
    var lidApp: String
)
