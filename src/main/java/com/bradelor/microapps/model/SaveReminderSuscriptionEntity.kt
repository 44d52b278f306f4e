/*
 * Holds a reminder subscription's fields in a kotlinx-serializable data class whose properties are
 * all mutable and nullable.
 */
package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still builds an instance when any field is missing.
 */
@Serializable
data class SaveReminderSuscriptionEntity(
    var accountServiceProvider: String? = null,
    var claroId: String? = null,
    var expireDate: Long? = null,
    var messageBody: String? = null,
    var messageTitle: String? = null,
    var msisdn: String? = null,
    var nameServiceProvider: String? = null,
    var nombre: String? = null,
    var serviceId: String? = null,
    var titular: Boolean? = null
)
