/*
 * Gives GetValidateDomiciliationResponse a serializable concrete form that holds only the mutable
 * response string the interface declares.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationResponse
import kotlinx.serialization.Serializable

@Serializable
class GetValidateDomiciliationResponseChild(override var response: String) : GetValidateDomiciliationResponse{

}
