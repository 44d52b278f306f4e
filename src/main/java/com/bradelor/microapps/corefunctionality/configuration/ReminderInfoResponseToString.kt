/*
 * Lambda that maps a GetReminderInfoResponse to its response property, unchanged.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoResponse

internal val ReminderInfoResponseToString = { it: GetReminderInfoResponse -> it.response }
