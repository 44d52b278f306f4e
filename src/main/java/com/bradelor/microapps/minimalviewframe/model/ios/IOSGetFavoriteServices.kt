/*
 * Serializable query, lidPerson and lidApp strings; none has a default, so each must be supplied.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetFavoriteServices(
    var query: String,
    var lidPerson: String,
    var lidApp: String
)
