package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `saveCustomer`.
 */
internal class SaveCustomerJsonConfig(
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
     * Used as the configuration block of a kotlinx `Json { }` instance. Only these three flags
     * change; every other option is left as it was.
     */
    override fun invoke(json: JsonBuilder) {
        // When false, a response carrying extra fields makes decoding throw.
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
