/*
 * Concrete kotlinx.serialization class for the health-check domiciliation response interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetHealthCheckDomiciliationResponse
import kotlinx.serialization.Serializable

/**
 * Response has no default, so decoding fails when it is missing.
 */
@Serializable
class GetHealthCheckDomiciliationResponseChild(override var response: String) : GetHealthCheckDomiciliationResponse
