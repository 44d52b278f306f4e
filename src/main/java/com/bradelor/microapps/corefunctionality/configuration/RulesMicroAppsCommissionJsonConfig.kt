/*
 * Writes three constructor flags onto a kotlinx.serialization JsonBuilder, so an instance can be
 * passed wherever a Json builder action fits.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class RulesMicroAppsCommissionJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * isLenient accepts non-strict input, and useArrayPolymorphism encodes polymorphic values as a
     * type-and-value array.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
