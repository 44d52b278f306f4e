/*
 * Gives the SaveReminderSuscriptionRequest interface a concrete kotlinx-serializable class,
 * holding its properties as mutable overrides.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveReminderSuscriptionRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an instance can be built empty and filled field by field.
 */
@Serializable
class SaveReminderSuscriptionRequestChild(
    override var accountServiceProvider: String? = null,
    override var claroId: String? = null,
    override var expireDate: Long? = null,
    override var messageBody: String? = null,
    override var messageTitle: String? = null,
    override var msisdn: String? = null,
    override var nameServiceProvider: String? = null,
    override var nombre: String? = null,
    override var serviceId: String? = null,
    override var titular: Boolean? = null

) : SaveReminderSuscriptionRequest
