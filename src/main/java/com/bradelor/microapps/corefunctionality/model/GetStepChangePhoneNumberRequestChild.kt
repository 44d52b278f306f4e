/*
 * Concrete kotlinx-serializable implementation of the GetStepChangePhoneNumberRequest interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberRequest
import kotlinx.serialization.Serializable

/**
 * Both fields are mutable, nullable and default to null, so either may be absent when decoding.
 */
@Serializable
class GetStepChangePhoneNumberRequestChild(
    override var personLid: String? = null,
    override var idProcess: String? = null
) : GetStepChangePhoneNumberRequest
