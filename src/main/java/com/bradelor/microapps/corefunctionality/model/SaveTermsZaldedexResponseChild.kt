/*
 * Kotlinx-serializable implementation of the SaveTermsZaldedexResponse interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexResponse
import kotlinx.serialization.Serializable

/**
 * response is non-null with no default, so it must be given.
 */
@Serializable
internal class SaveTermsZaldedexResponseChild(override var response: String) :
    SaveTermsZaldedexResponse
