/*
 * Serializable concrete health-check request with no properties, implementing the
 * HealthCheckRequest interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckRequest
import kotlinx.serialization.Serializable

@Serializable
class HealthCheckRequestChild : HealthCheckRequest
