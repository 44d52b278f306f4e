/*
 * Serializable GetReminderInfoResponse holding one response string, which has no default and so is
 * required.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoResponse
import kotlinx.serialization.Serializable

@Serializable
class GetReminderInfoResponseChild(override var response: String) :
    GetReminderInfoResponse
