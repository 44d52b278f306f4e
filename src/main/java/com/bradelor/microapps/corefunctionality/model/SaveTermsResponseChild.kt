/*
 * Wraps a save-terms result string as a serializable SaveTermsResponse.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsResponse
import kotlinx.serialization.Serializable

/**
 * response is non-null with no default, so decoding fails if it is absent or null.
 */
@Serializable
class SaveTermsResponseChild (
    override var response: String
    ) : SaveTermsResponse
