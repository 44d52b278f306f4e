/*
 * Applies seven fixed Boolean settings to a kotlinx.serialization JsonBuilder, one constructor
 * flag per builder property, so an instance can be used as the configuration block of a Json { }
 * call.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

internal class ResponsePaymentMa4JsonConfig(private val ignoreUnknownKeysValue: Boolean, private val isLenientValue: Boolean,
private val useArrayPolymorphismValue: Boolean, private val allowStructuredMapKeysValue: Boolean,
private val coerceInputValuesValue: Boolean, private val allowSpecialFloatingPointValuesValue: Boolean,
private val encodeDefaultsValue: Boolean): (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        // All seven settings are written on every call, replacing any values the builder already
        // held for them.
        json.also {
            it.ignoreUnknownKeys = ignoreUnknownKeysValue
            it.isLenient = isLenientValue
            it.useArrayPolymorphism = useArrayPolymorphismValue
            it.allowStructuredMapKeys = allowStructuredMapKeysValue
            it.coerceInputValues = coerceInputValuesValue
            it.allowSpecialFloatingPointValues = allowSpecialFloatingPointValuesValue
            it.encodeDefaults = encodeDefaultsValue
        }
    }

}
