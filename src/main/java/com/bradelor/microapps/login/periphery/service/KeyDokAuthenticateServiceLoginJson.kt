/*
 * Configures a kotlinx JsonBuilder to skip unknown keys, accept lenient input and write default
 * values when encoding.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

private object KeyDokAuthenticateServiceLoginJson : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }
    }
}
