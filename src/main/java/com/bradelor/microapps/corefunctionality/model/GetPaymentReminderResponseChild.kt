/*
 * Wraps the mutable, non-null response string that GetPaymentReminderResponse requires.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderResponse

class GetPaymentReminderResponseChild(override var response: String) : GetPaymentReminderResponse
