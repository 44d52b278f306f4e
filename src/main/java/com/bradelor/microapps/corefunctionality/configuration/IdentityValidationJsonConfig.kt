package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `identityValidation`.
 */
internal class IdentityValidationJsonConfig(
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
     * Applied inside a kotlinx `Json { }` builder to set three decoding flags. Every other builder
     * option keeps its existing value.
     */
    override fun invoke(json: JsonBuilder) {
        // When false, any unexpected field in a response makes decoding throw.
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
