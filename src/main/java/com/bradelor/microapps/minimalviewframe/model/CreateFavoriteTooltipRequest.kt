/*
 * Serializable request carrying lidPerson and lidApp, both nullable and defaulting to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class CreateFavoriteTooltipRequest(
    var lidPerson: String? = null,
    var lidApp: String? = null
)
