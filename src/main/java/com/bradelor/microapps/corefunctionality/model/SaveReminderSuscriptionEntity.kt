/*
 * Holds a reminder subscription's account, service, subscriber and message fields as one mutable
 * value object, with every field optional and null by default.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode this class, and keys missing from the input come
 * back as null because every property has a null default.
 */
@Serializable
data class SaveReminderSuscriptionEntity(
    var accountServiceProvider: String?  = null,
    var claroId: String?  = null,
    var expireDate: Long? = null,
    var messageBody: String? = null,
    var messageTitle: String? = null,
    var msisdn: String?  =null ,
    var nameServiceProvider: String?  =null,
    var nombre: String?  =null,
    var serviceId: String?  =null,
    var titular: Boolean? =null
)
