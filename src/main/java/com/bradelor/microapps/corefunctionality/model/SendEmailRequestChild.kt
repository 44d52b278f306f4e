/*
 * Serializable concrete SendEmailRequest whose five string fields are all nullable and mutable.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SendEmailRequest
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when the input omits any field.
 */
@Serializable
class SendEmailRequestChild(override var subject: String? = null, override var toaddresses: String? = null, override var source: String? = null, override var message: String? = null , override var type: String? = null) : SendEmailRequest
