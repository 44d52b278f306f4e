/*
 * Serializable implementation of the domain GetReminderInfoRequest, holding its six overridden
 * request fields.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetReminderInfoRequest
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a request may carry, or decode from, any
 * subset of fields.
 */
@Serializable
class GetReminderInfoRequestChild(
    override var claroId: String? = null,
    override var msisdn: String? = null,
    override var nameServiceProvider: String? = null,
    override var accountServiceProvider: String? = null,
    override var serviceId: String? = null,
    override var counterFunction: Boolean? = null,
) : GetReminderInfoRequest
