/*
 * Serializable data class with two required string ids, lidPerson and lidApp; decoding fails if
 * either is missing.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetFavoriteTooltip(
    var lidPerson: String,
    var lidApp: String
)
