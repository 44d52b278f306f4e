/*
 * Sets a kotlinx.serialization JsonBuilder to skip unknown keys, parse leniently and encode
 * default values.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal object KeyDokAuthenticateServiceCreateUserPasswordlessJson : Function1<JsonBuilder, Unit> {
    override fun invoke(Json: JsonBuilder) {
        Json.ignoreUnknownKeys = true
        Json.isLenient = true
        Json.encodeDefaults = true
    }
}
