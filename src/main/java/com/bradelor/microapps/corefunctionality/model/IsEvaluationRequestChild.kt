/*
 * Concrete implementation of IsEvaluationRequest that kotlinx.serialization can encode and decode;
 * msisdn and bundleVersion may be null and default to null.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationRequest
import kotlinx.serialization.Serializable

@Serializable
class IsEvaluationRequestChild(
        override var msisdn: String? = null,
        override var bundleVersion: String? = null
) : IsEvaluationRequest
