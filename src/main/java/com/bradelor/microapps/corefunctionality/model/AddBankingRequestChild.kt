/*
 * Holds the data for adding a banking record as a kotlinx-serializable implementation of
 * AddBankingRequest.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddBankingRequest
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so fields can be set after construction.
 */
@Serializable
class AddBankingRequestChild(
    override var personLid: String? = null,
    override var bankId: String? = null,
    override var number: String? = null,
    override var clabe: String? = null,
    override var activation: Boolean? = null,
    override var registration: Boolean? = null,
    override var optionOnboarding: String? = null
) : AddBankingRequest
