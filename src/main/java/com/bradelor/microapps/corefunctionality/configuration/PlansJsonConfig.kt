/*
 * Applies three stored flags to a kotlinx.serialization JsonBuilder, letting an instance stand in
 * for a Json builder lambda.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class PlansJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * With ignoreUnknownKeys true, input fields that the target class lacks are skipped instead of
     * failing.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
