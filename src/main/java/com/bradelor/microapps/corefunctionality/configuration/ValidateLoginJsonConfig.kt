/*
 * Copies the three flags given at construction onto a JsonBuilder; being a (JsonBuilder) -> Unit,
 * an instance can serve as the configuration block when a Json instance is created.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class ValidateLoginJsonConfig(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean,
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeysValue
        builder.isLenient = isLenientValue
        builder.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
