/*
 * Serializable AddBankingResponse holding one required non-null response string, which has no
 * default value.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddBankingResponse
import kotlinx.serialization.Serializable

@Serializable
class AddBankingResponseChild(
    override var response: String
) : AddBankingResponse
