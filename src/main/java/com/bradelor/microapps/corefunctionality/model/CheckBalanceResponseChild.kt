/*
 * Serializable implementation of CheckBalanceResponse holding one string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceResponse
import kotlinx.serialization.Serializable

/**
 * No default, so deserialization requires response.
 */
@Serializable
class CheckBalanceResponseChild(
    override var response: String
) : CheckBalanceResponse
