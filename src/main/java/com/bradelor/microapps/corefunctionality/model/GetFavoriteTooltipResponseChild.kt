/*
 * Implements GetFavoriteTooltipResponse by holding one mutable, non-null response string,
 * unannotated for serialization.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipResponse

class GetFavoriteTooltipResponseChild(override var response: String) : GetFavoriteTooltipResponse
