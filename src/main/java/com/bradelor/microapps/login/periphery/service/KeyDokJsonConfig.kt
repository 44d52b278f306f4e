/*
 * A reusable Json builder lambda that ignores unknown keys, parses leniently and encodes default
 * property values.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal object KeyDokJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }
    }

}
