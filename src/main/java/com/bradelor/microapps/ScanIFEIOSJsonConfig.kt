/*
 * Holds seven kotlinx.serialization Json options and, when invoked on a JsonBuilder, copies each
 * one onto the builder, so an instance fits the shape of a Json configuration block.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

class ScanIFEIOSJsonConfig(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean,
    private val allowStructuredMapKeysValue: Boolean,
    private val coerceInputValuesValue: Boolean,
    private val allowSpecialFloatingPointValuesValue: Boolean,
    private val encodeDefaultsValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Example: ScanIFEIOSJsonConfig(true, true, false, false, false, false, true) sets the same
     * options that ScanIFEIOSResultHandler writes inline.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeysValue
        builder.isLenient = isLenientValue
        builder.useArrayPolymorphism = useArrayPolymorphismValue
        builder.allowStructuredMapKeys = allowStructuredMapKeysValue
        builder.coerceInputValues = coerceInputValuesValue
        builder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValuesValue
        builder.encodeDefaults = encodeDefaultsValue
    }
}
