package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts JSON with any key missing.
 */
@Serializable
data class GetReminderInfoEntity(
    var accountServiceProvider: String? = null,
    var claroId: String? = null,
    var msisdn: String? = null,
    var nameServiceProvider:String? = null,
    var serviceId: String? = null,
    var counterFunction: Boolean? = null
)
