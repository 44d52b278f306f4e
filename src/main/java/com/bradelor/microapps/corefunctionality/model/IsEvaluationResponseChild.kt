/*
 * Serializable implementation of IsEvaluationResponse whose mutable response string is required,
 * with no default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationResponse
import kotlinx.serialization.Serializable

@Serializable
class IsEvaluationResponseChild(
        override var response: String
) : IsEvaluationResponse
