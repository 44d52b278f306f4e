/*
 * Gives the GetDictionaryVersionRequest interface a concrete serializable class carrying idBank,
 * idCountry and idLanguage.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionRequest
import kotlinx.serialization.Serializable

/**
 * Each of the three fields defaults to null, so any of them may be left out when constructing or
 * decoding.
 */
@Serializable
class GetDictionaryVersionRequestChild(
    override var idBank: String? = null,
    override var idCountry: String? = null,
    override var idLanguage: String? = null
) : GetDictionaryVersionRequest
