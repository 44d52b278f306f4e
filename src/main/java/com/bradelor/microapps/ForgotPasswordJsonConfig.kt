/*
 * Copies seven constructor flags onto a kotlinx.serialization JsonBuilder, so a Json instance can
 * be configured by passing this object's invoke as the builder action.
 */
package com.bradelor.microapps

import kotlinx.serialization.json.JsonBuilder

class ForgotPasswordJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
    private val allowStructuredMapKeys: Boolean,
    private val coerceInputValues: Boolean,
    private val allowSpecialFloatingPointValues: Boolean,
    private val encodeDefaults: Boolean
): (JsonBuilder)->Unit {

    /**
     * Only these seven settings are assigned; every other builder property keeps whatever value
     * the builder already held.
     */
    override public operator fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
        builder.allowStructuredMapKeys = allowStructuredMapKeys
        builder.coerceInputValues = coerceInputValues
        builder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues
        builder.encodeDefaults = encodeDefaults
    }
}
