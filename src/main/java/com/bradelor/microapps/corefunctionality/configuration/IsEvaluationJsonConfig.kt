package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `isEvaluation`.
 */
internal class IsEvaluationJsonConfig(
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
     * Used as the configuration block of a kotlinx `Json { }` instance. Only these three flags are
     * set; the rest of the builder is unchanged.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        // When true, polymorphic values are read as a two-element array instead of an object with
        // a type key.
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
