/*
 * Concrete serializable CreditHistoryDataResponse holding one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataResponse
import kotlinx.serialization.Serializable

/**
 * The response property has no default, so every construction must supply it.
 */
@Serializable
class CreditHistoryDataResponseChild(
    override var response: String
) : CreditHistoryDataResponse
