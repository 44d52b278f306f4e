/*
 * Concrete, mutable data holder implementing the DeleteDomiciliationRequest domain contract.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationRequest
import kotlinx.serialization.Serializable

/**
 * The generated serializer covers all three constructor properties, and none has a default, so
 * decoding requires every one of them.
 */
@Serializable
class DeleteDomiciliationRequestChild (
    override var claroId: String,
    override var domiciliationId: String,
    override var pin: String
): DeleteDomiciliationRequest
