/*
 * Serializable implementation of ValidateDomiciliationRequest; its three overridden properties are
 * mutable and default to null, and serviceId is a String here rather than an Int.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ValidateDomiciliationRequest
import kotlinx.serialization.Serializable

@Serializable
class ValidateDomiciliationRequestChild(
    override var reference: String? = null,
    override var claroId: String? = null,
    override var serviceId: String? = null
) : ValidateDomiciliationRequest
