/*
 * Serializable holder for reminder details; every field is nullable and defaults to null, so keys
 * missing from the input decode without error.
 */
package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

@Serializable
data class GetReminderInfoEntity(
    var accountNumber: String? = null,
    var destinAddress: String? = null,
    var lobId: String? = null,
    var pcvService:String? = null,
    var serviceId: String? = null,
    var subscriberId: Boolean? = null
)
