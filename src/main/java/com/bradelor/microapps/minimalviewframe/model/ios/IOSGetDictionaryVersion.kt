/*
 * Serializable bank, country and language ids, each nullable and defaulting to an empty string.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetDictionaryVersion(
    var idBank: String? = "",
    var idCountry: String? = "",
    var idLanguage: String? = ""
)
