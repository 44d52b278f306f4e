/*
 * Serializable request carrying claroId and msisdn, implementing GetPaymentReminderRequest.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderRequest
import kotlinx.serialization.Serializable

@Serializable
class GetPaymentReminderRequestChild(
    override var claroId: String? = null,
    override var msisdn: String? = null
) : GetPaymentReminderRequest
