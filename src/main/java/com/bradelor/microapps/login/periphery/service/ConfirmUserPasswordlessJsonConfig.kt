/*
 * Sets a JSON builder to skip unknown keys, accept lenient input and encode default values.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

private object ConfirmUserPasswordlessJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(value: JsonBuilder) {
        value.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }
    }
}
