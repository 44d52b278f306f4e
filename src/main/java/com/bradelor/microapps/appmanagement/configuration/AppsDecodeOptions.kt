/*
 * Carries three kotlinx.serialization flags and, when invoked on a JsonBuilder, copies them onto
 * it, so it can serve as the configuration block of Json.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class AppsDecodeOptions(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
    }
}
