/*
 * Concrete kotlinx-serializable implementation of SaveReminderSuscriptionResponse.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionResponse
import kotlinx.serialization.Serializable

/**
 * The response property has no default and is non-null, so decoding requires it.
 */
@Serializable
class SaveReminderSuscriptionResponseChild(
    override var response: String
) : SaveReminderSuscriptionResponse
