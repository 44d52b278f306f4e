/*
 * Serializable request carrying a query, lidPerson and lidApp; each is nullable and null by
 * default.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetFavoriteServicesRequest (
    var query: String? = null,
    var lidPerson: String? = null,
    var lidApp: String? = null
)
