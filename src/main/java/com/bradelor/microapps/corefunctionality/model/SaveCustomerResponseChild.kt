/*
 * Serializable concrete SaveCustomerResponse whose single response string has no default and must
 * always be supplied.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveCustomerResponse
import kotlinx.serialization.Serializable

@Serializable
class SaveCustomerResponseChild(override var response: String) : SaveCustomerResponse
