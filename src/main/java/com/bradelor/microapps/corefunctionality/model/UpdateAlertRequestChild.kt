/*
 * Serializable concrete UpdateAlertRequest that carries two optional strings, reference and
 * serviceId.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAlertRequest
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so decoding accepts input that lacks either one.
 */
@Serializable
class UpdateAlertRequestChild(
    override var reference: String? = null,
    override var serviceId: String? = null,
) : UpdateAlertRequest
