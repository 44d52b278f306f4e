/*
 * Concrete, serializable GetValidateDomiciliationRequest built from three mutable strings that
 * override the interface properties.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationRequest
import kotlinx.serialization.Serializable

/**
 * Serialized keys default to these constructor property names.
 */
@Serializable
class GetValidateDomiciliationRequestChild(override var claroId: String, override var reference: String, override var serviceId: String) :
    GetValidateDomiciliationRequest
