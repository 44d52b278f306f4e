/*
 * Keeps three decoding flags and copies them onto a kotlinx.serialization JsonBuilder, so an
 * instance can be passed as a Json builder action.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class PaymentReminderJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * Each call overwrites whatever these three settings already held on the given builder.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
