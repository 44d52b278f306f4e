package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `healthCheck`.
 */
internal class HealthCheckJsonConfig(
    /**
     * Ignore unknown keys.
     */
    private val ignoreUnknownKeysValue: Boolean,
    /**
     * Allows one to write *slightly* invalid JSON: it will allow unquoted values.
     */
    private val isLenientValue: Boolean,
    /**
     * Stores polymorphic class information as an extra `JsonArray`,
     * which includes both the type discriminator and the content.
     */
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Passed as the configuration block of a kotlinx `Json { }` instance. Only these three flags
     * change; all other builder options stay as they are.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        // Must match how the encoding side writes polymorphic values, or decoding of those values
        // fails.
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
