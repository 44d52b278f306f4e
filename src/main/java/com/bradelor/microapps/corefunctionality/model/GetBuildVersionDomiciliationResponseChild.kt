/*
 * Serializable GetBuildVersionDomiciliationResponse implementation holding one mutable response
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetBuildVersionDomiciliationResponse
import kotlinx.serialization.Serializable

/**
 * With no default value, input missing response fails to deserialize.
 */
@Serializable
class GetBuildVersionDomiciliationResponseChild(override var response: String) :
    GetBuildVersionDomiciliationResponse
