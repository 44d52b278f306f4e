/*
 * Concrete serializable DeleteCardRequest whose mutable fields can be filled in after
 * construction.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardRequest
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so with default Json settings, fields left unset are dropped when
 * encoding.
 */
@Serializable
class DeleteCardRequestChild(
    override var appVersion: String? = null,
    override var externalId: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var msisdn: String? = null,
    override var cardId: String? = null,
    override var claroId: String? = null
): DeleteCardRequest
