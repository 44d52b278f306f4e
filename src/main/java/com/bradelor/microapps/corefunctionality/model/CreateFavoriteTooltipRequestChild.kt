/*
 * Serializable CreateFavoriteTooltipRequest implementation that carries only lidApp and lidPerson.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipRequest
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so any field missing from decoded input stays null.
 */
@Serializable
class CreateFavoriteTooltipRequestChild(
    override var lidApp: String? = null,
    override var lidPerson: String? = null
) : CreateFavoriteTooltipRequest
