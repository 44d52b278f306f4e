/*
 * Fixed Json setup: lenient parsing, unknown keys ignored, default-valued properties omitted when
 * encoding.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal object CreateProfileJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = false
    }
}
