/*
 * Concrete, serializable implementation of the SetNotShowReminderRequest interface, overriding all
 * five of its properties as mutable fields.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SetNotShowReminderRequest
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so missing fields decode as null.
 */
@Serializable
class SetNotShowReminderRequestChild(
    override var claroId: String? = null,
    override var accountServiceProvider: String? = null,
    override var activeAlert: Boolean? = null,
    override var activeNotification: Boolean? = null,
    override var msisdn: String? = null
) : SetNotShowReminderRequest
