/*
 * Serializable implementation of SetNotShowReminderResponse holding one mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderResponse
import kotlinx.serialization.Serializable

/**
 * The response property has no default, so decoding input without it fails.
 */
@Serializable
class SetNotShowReminderResponseChild(
    override var response: String,
) : SetNotShowReminderResponse
