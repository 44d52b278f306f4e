/*
 * Serializable implementation of the domain AddStepCreateNIPRequest contract.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPRequest
import kotlinx.serialization.Serializable

/**
 * msisdn defaults to null, so decoded input may omit it.
 */
@Serializable
class AddStepCreateNIPRequestChild(
    override val msisdn: String? = null
) : AddStepCreateNIPRequest
