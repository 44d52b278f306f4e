/*
 * Concrete TogglePaymentReminderResponse holding one required, non-null response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.TogglePaymentReminderResponse

class TogglePaymentReminderResposeChild(
    override var response: String
) : TogglePaymentReminderResponse
