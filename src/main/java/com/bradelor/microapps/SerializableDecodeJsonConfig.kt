/*
 * Builder action for the kotlinx.serialization Json factory. Each of the seven constructor flags
 * is copied onto the matching JsonBuilder property, in order. For example, OpenAppResponseMapper
 * passes (true, true, false, false, false, false, true), which turns on ignoreUnknownKeys,
 * isLenient and encodeDefaults and leaves the other four off.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

class SerializableDecodeJsonConfig(private val ignoreUnknownKeysValue: Boolean, private val isLenientValue: Boolean, private val useArrayPolymorphismValue: Boolean, private val allowStructuredMapKeysValue: Boolean, private val coerceInputValuesValue: Boolean, private val allowSpecialFloatingPointValuesValue: Boolean, private val encodeDefaultsValue: Boolean) : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = ignoreUnknownKeysValue
        jsonBuilder.isLenient = isLenientValue
        jsonBuilder.useArrayPolymorphism = useArrayPolymorphismValue
        jsonBuilder.allowStructuredMapKeys = allowStructuredMapKeysValue
        jsonBuilder.coerceInputValues = coerceInputValuesValue
        jsonBuilder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValuesValue
        jsonBuilder.encodeDefaults = encodeDefaultsValue
    }
}
