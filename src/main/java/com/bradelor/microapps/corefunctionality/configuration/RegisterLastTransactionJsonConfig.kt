package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `registerLastTransaction`.
 */
internal class RegisterLastTransactionJsonConfig(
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
     * Applied as the block of a kotlinx `Json { }` instance. Only these three flags are written;
     * every other builder setting keeps its prior value.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        // Both serializing and parsing sides must agree on this setting, or polymorphic values
        // fail to decode.
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
