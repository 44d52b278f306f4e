/*
 * Lambda that maps a GetPaymentReminderResponse to its response property, unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetPaymentReminderResponse

internal val PaymentReminderResponseToString = { it: GetPaymentReminderResponse -> it.response }
