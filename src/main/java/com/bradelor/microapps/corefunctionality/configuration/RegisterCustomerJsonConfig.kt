package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `registerCustomer`.
 */
internal class RegisterCustomerJsonConfig(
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
     * Passed to a kotlinx `Json { }` builder, where it sets three flags. All other options keep
     * the values the builder already had.
     */
    override fun invoke(json: JsonBuilder) {
        // When false, any extra key in the payload makes decoding throw.
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        json.isLenient = isLenientValue
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
