/*
 * Serializable concrete class for the operations response interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetOperationsResponse
import kotlinx.serialization.Serializable

/**
 * Overrides the interface's response as a mutable string with no default.
 */
@Serializable
class GetOperationsResponseChild (override var response: String) : GetOperationsResponse
