/*
 * Concrete kotlinx-serializable implementation of the GetSearsBalancesResponse interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesResponse
import kotlinx.serialization.Serializable

/**
 * response is required: it is non-null and has no default.
 */
@Serializable
class GetSearsBalancesResponseChild(override var response: String): GetSearsBalancesResponse
