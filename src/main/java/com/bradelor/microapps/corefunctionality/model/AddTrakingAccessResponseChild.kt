/*
 * Serializable implementation of AddTrakingAccessResponse that holds one mutable, non-null
 * response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessResponse
import kotlinx.serialization.Serializable

@Serializable
class AddTrakingAccessResponseChild(override var response: String) : AddTrakingAccessResponse
