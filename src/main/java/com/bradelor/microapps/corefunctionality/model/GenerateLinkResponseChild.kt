/*
 * Implements GenerateLinkResponse by holding a single mutable, non-null response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkResponse

class GenerateLinkResponseChild(override var response: String): GenerateLinkResponse
