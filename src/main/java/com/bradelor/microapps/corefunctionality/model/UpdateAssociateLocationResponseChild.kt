/*
 * Concrete kotlinx-serializable implementation of UpdateAssociateLocationResponse holding one
 * mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationResponse
import kotlinx.serialization.Serializable

/**
 * The generated serializer encodes and decodes only the constructor's response property.
 */
@Serializable
class UpdateAssociateLocationResponseChild (
    override var response: String,
): UpdateAssociateLocationResponse {

}
