/*
 * Serializable, mutable implementation of CheckBalanceRequest.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceRequest
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so serialized input may omit either.
 */
@Serializable
class CheckBalanceRequestChild(
    override var serviceId: String? = null,
    override var contractNumber: String? = null
) : CheckBalanceRequest
