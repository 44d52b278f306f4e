/*
 * Holds seven kotlinx.serialization Json options and, when invoked on a JsonBuilder, copies each
 * one onto it, so an instance can serve as the builder action that configures a Json with exactly
 * these flags.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

class SDKClaroApiInstallApplicationSerializableDecode(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
    private val allowStructuredMapKeys: Boolean,
    private val coerceInputValues: Boolean,
    private val allowSpecialFloatingPointValues: Boolean,
    private val encodeDefaults: Boolean
): (JsonBuilder) -> Unit {

    /**
     * Every flag is assigned unconditionally, so any value already in the builder, such as one
     * copied from another Json, is overwritten.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
        builder.allowStructuredMapKeys = allowStructuredMapKeys
        builder.coerceInputValues = coerceInputValues
        builder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues
        builder.encodeDefaults = encodeDefaults
    }
}
