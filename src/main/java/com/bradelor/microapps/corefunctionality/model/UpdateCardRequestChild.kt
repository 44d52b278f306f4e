/*
 * Serializable implementation of UpdateCardRequest that holds each of its properties as a mutable,
 * nullable String.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardRequest
import kotlinx.serialization.Serializable

/**
 * Every parameter defaults to null, so an instance can be built empty and filled in later;
 * isDefault and the coordinates are Strings too.
 */
@Serializable
class UpdateCardRequestChild(
    override var appVersion: String? = null,
    override var externalId: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var msisdn: String? = null,
    override var cardId: String? = null,
    override var isDefault: String? = null,
    override var name: String? = null,
    override var cardName: String? = null,
    override var color: String? = null,
    override var claroId: String? = null
) : UpdateCardRequest
