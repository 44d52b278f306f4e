/*
 * Serves as the builderAction for a kotlinx.serialization Json instance, copying seven flags given
 * at construction onto the JsonBuilder. It holds no other state, so one instance can configure any
 * number of builders.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

class NipJsonConfigurator(private val ignoreUnknownKeys: Boolean,
                          private val isLenient: Boolean,
                          private val useArrayPolymorphism: Boolean,
                          private val allowStructuredMapKeys: Boolean,
                          private val coerceInputValues: Boolean,
                          private val allowSpecialFloatingPointValues: Boolean,
                          private val encodeDefaults: Boolean) : (JsonBuilder) -> Unit {


    /**
     * Each field is assigned to the JsonBuilder property of the same name; for example,
     * ignoreUnknownKeys = true lets decoding skip input keys that the target class does not
     * declare.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = ignoreUnknownKeys
        jsonBuilder.isLenient = isLenient
        jsonBuilder.useArrayPolymorphism = useArrayPolymorphism
        jsonBuilder.allowStructuredMapKeys = allowStructuredMapKeys
        jsonBuilder.coerceInputValues = coerceInputValues
        jsonBuilder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues
        jsonBuilder.encodeDefaults = encodeDefaults
    }
}
