/*
 * Serializable request carrying lidPerson and lidApp, both optional and null by default.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class GetFavoriteTooltipRequest(
    var lidPerson: String? = null,
    var lidApp: String? = null,
)
