/*
 * Wraps one response string in a serializable class implementing CreateDomiciliationResponse.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationResponse
import kotlinx.serialization.Serializable

/**
 * With no default, decoding fails when the response field is absent.
 */
@Serializable
class CreateDomiciliationResponseChild(override var response: String) :
    CreateDomiciliationResponse
