/*
 * Serializable SendSmsResponse with one required response string; decoding fails without it, since
 * it has no default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SendSmsResponse
import kotlinx.serialization.Serializable

@Serializable
class SendSmsResponseChild(
    override var response: String,
) : SendSmsResponse
