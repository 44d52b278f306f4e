package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `getTransactionId`.
 */
internal class TransactionIdJsonConfig(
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
     * set here; every other builder option is left untouched.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        // When false, a malformed response with unquoted strings makes decoding throw instead of
        // being accepted.
        json.isLenient = isLenientValue
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
