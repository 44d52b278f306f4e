/*
 * Bundles three decoding flags into a function that can be passed as a JsonBuilder configuration
 * block, copying each stored value onto the builder when invoked.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class JsonDecodeOptions(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeysValue
        builder.isLenient = isLenientValue
        builder.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
