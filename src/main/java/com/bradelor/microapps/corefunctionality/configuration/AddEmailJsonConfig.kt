/*
 * Applies three constructor-supplied flags to a kotlinx JsonBuilder, letting one instance act as
 * the configuration block for building a Json instance.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class AddEmailJsonConfig(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // Only these three builder options are set; all others keep their current values.
        jsonBuilder.apply {
            ignoreUnknownKeys = ignoreUnknownKeysValue
            isLenient = isLenientValue
            useArrayPolymorphism = useArrayPolymorphismValue
        }
    }
}
