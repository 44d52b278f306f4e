/*
 * Holds three decoding flags and copies them onto a kotlinx.serialization JsonBuilder, so an
 * instance can be handed to Json as its builder.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class RulesFundingCommissionJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * Only these three settings change, and every other option on the builder keeps its current
     * value.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
