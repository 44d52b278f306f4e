/*
 * Serializable request model that implements UpdateDomiciliationRequest with five mutable
 * overridden properties.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateDomiciliationRequest
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so decoding needs all five fields to be present.
 */
@Serializable
class UpdateDomiciliationRequestChild(
    override var amount: Double,

    override var claroId: String,

    override var domiciliationId: String,

    override var periodicity: String,

    override var pin: String
) : UpdateDomiciliationRequest
