/*
 * Concrete CalculateCommissionResponse holding one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionResponse
import kotlinx.serialization.Serializable

/**
 * Serializer requires response; it has no default.
 */
@Serializable
class CalculateCommissionResponseChild(
    override var response: String
) : CalculateCommissionResponse
