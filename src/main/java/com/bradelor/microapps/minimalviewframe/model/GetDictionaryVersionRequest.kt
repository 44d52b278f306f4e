/*
 * Serializable request holding bank, country and language ids; each field is nullable and defaults
 * to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetDictionaryVersionRequest (
    var idBank: String? = null,
    var idCountry: String? = null,
    var idLanguage: String? = null
)
