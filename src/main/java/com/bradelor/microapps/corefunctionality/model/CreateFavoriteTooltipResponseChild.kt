/*
 * Concrete CreateFavoriteTooltipResponse holding one non-null response string, without a
 * @Serializable annotation.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipResponse

class CreateFavoriteTooltipResponseChild (
    override var response: String
) : CreateFavoriteTooltipResponse
