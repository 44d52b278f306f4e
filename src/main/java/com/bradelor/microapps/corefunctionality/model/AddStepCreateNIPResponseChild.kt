/*
 * Serializable implementation of the domain AddStepCreateNIPResponse contract.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so decoding fails when it is absent.
 */
@Serializable
class AddStepCreateNIPResponseChild(
    override var response: String
) : AddStepCreateNIPResponse
