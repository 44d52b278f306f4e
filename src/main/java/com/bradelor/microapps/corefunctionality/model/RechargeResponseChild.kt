/*
 * Serializable RechargeResponse implementation; its mutable response string has no default, so
 * decoding requires it.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RechargeResponse
import kotlinx.serialization.Serializable

@Serializable
class RechargeResponseChild(
    override var response: String
): RechargeResponse
