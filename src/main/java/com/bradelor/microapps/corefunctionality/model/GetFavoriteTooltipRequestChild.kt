/*
 * Serializable request implementing GetFavoriteTooltipRequest; unlike the services request, it
 * holds only lidApp and lidPerson, with no query.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipRequest
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so either may be absent from decoded input.
 */
@Serializable
class GetFavoriteTooltipRequestChild (override var lidApp: String? = null,
                                      override var lidPerson: String? = null) :
                                      GetFavoriteTooltipRequest
