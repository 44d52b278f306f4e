/*
 * Serializable SendEmailResponse holding one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SendEmailResponse
import kotlinx.serialization.Serializable

/**
 * response has no default, so decoded input must supply it.
 */
@Serializable
class SendEmailResponseChild(override var response: String): SendEmailResponse
