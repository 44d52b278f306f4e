/*
 * Carries the data for creating a domiciliation as a serializable class whose constructor
 * properties override those of the CreateDomiciliationRequest interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationRequest
import kotlinx.serialization.Serializable

/**
 * None of the sixteen parameters has a default, so kotlinx.serialization requires every field when
 * decoding, and each property name serves as its serialized key.
 */
@Serializable
class CreateDomiciliationRequestChild(
    override var authorizationTyC: Boolean,
    override var claroId: String,
    override var externalId: String,
    override var initialDay: Long,
    override var maxAmount: Double,
    override var msisdn: String,
    override var msisdnCipher: String,
    override var pin: String,
    override var reference: String,
    override var serviceId: String,
    override var detail: String,
    override var dueDate: Long,
    override var expirationDate: Long,
    override var periodicity: String,
    override var productId: String,
    override var serviceHolder: String,
) : CreateDomiciliationRequest
