package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationResponse
import kotlinx.serialization.Serializable

/** The service's answer, passed on as its raw text. */
@Serializable
class ValidateDomiciliationResponseChild(override var response: String?) : ValidateDomiciliationResponse
