/*
 * A Json builder configuration that ignores unknown keys, parses leniently and encodes properties
 * still holding default values.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal object  KeyDokAuthenticateServiceRequestBodyJson : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = true
    }
}
