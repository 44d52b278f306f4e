/*
 * Serializable SendSmsRequest implementation holding a number and a message, both nullable and
 * null by default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SendSmsRequest
import kotlinx.serialization.Serializable

@Serializable
class SendSmsRequestChild(
    override var number: String? = null,
    override var message: String? = null
) : SendSmsRequest
