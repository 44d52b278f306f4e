/*
 * Concrete, kotlinx-serializable CustomerProcessorResponse holding one required, reassignable
 * response string; decoding fails if that field is absent.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorResponse
import kotlinx.serialization.Serializable

@Serializable
 class CustomerProcessorResponseChild (
     override var response: String
): CustomerProcessorResponse
