/*
 * Configures a kotlinx.serialization Json builder so that unknown keys are skipped, relaxed syntax
 * is accepted and default property values are encoded.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal object RenovateTokenPasswordlessJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = true
    }
}
