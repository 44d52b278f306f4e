/*
 * Concrete kotlinx-serializable implementation of the dictionary version response interface,
 * overriding its response property with a mutable String.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionResponse
import kotlinx.serialization.Serializable

@Serializable
class GetDictionaryVersionResponseChild(override var response: String) : GetDictionaryVersionResponse
