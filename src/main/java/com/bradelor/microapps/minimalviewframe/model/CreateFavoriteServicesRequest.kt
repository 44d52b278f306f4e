/*
 * Serializable request body for creating a favorite service; all six properties are mutable,
 * nullable and default to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class CreateFavoriteServicesRequest(
    var lidPerson: String? = null,
    var accountService: String? = null,
    var lidApp: String? = null,
    var lidFavorite: String? = null,
    var alias: String? = null,
    var paymentReminder: Boolean? = null
)
