/*
 * Serializable health-check response that holds one mutable response string, overriding the
 * HealthCheckResponse interface property.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckResponse
import kotlinx.serialization.Serializable

@Serializable
class HealthCheckResponseChild(override var response: String) : HealthCheckResponse
