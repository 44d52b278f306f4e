/*
 * Concrete kotlinx-serializable implementation of the GetSearsBalancesRequest interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetSearsBalancesRequest
import kotlinx.serialization.Serializable

/**
 * Both fields are mutable, nullable and default to null, so either may be absent when decoding.
 */
@Serializable
class GetSearsBalancesRequestChild(override var id: String? = null, override var cardNumber: String? = null): GetSearsBalancesRequest
