package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the function `getTemplateTermsConditionsDomiciliation`.
 */
internal class TemplateTermsConditionsDomiciliationJsonConfig(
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
     * Meant to be passed as the builder lambda to the kotlinx `Json { }` factory; each call copies
     * the three stored flags onto the builder. Other builder settings keep whatever value the
     * builder already holds.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeysValue
        // Lenient parsing also accepts unquoted keys and string literals, not only unquoted
        // values.
        json.isLenient = isLenientValue
        json.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
