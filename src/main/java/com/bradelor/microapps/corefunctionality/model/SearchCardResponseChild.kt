/*
 * Carries a card search reply as a serializable SearchCardResponse holding one response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SearchCardResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so decoding input without it fails.
 */
@Serializable
class SearchCardResponseChild(
    override var response: String
) : SearchCardResponse
