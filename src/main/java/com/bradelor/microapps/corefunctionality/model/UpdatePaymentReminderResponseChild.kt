package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdatePaymentReminderResponse
import kotlinx.serialization.Serializable

/** The service's answer, passed on as its raw text. */
@Serializable
class UpdatePaymentReminderResponseChild(override var response: String?) : UpdatePaymentReminderResponse
