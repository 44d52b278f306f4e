/*
 * Concrete, mutable implementation of the CreateFavoriteServicesRequest interface that
 * kotlinx.serialization can encode and decode, so a favorite-service request can be built field by
 * field.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a no-argument instance is valid and any field missing from
 * decoded input is left null.
 */
@Serializable
class CreateFavoriteServicesRequestChild (
    override var alias: String? = null,
    override var accountService: String? = null,
    override var lidApp: String? = null,
    override var lidPerson: String? = null,
    override var lidFavorite: String? = null,
    override var paymentReminder: Boolean? = null
) : CreateFavoriteServicesRequest
