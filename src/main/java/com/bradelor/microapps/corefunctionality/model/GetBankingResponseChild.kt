/*
 * Serializable GetBankingResponse implementation holding one required response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetBankingResponse
import kotlinx.serialization.Serializable

/**
 * The response value has no default, so serialized input must supply it.
 */
@Serializable
class GetBankingResponseChild(override var response: String) : GetBankingResponse
