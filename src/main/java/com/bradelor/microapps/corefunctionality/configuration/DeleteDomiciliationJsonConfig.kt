/*
 * Applies three JSON parsing flags, fixed at construction, to a kotlinx.serialization JsonBuilder
 * when invoked as a function.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

internal class DeleteDomiciliationJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Only these three options are written; other builder settings keep their prior values.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism

    }
}
