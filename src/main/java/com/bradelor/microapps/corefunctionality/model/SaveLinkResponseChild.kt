/*
 * Implements SaveLinkResponse around one required, mutable response string, with no serialization
 * annotations.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkResponse

class SaveLinkResponseChild(override var response: String): SaveLinkResponse
