/*
 * Applies three JSON parsing flags, set once at construction, to a kotlinx.serialization
 * JsonBuilder each time it is invoked.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

internal class DeleteFavoriteServicesJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Only these three options are written; every other builder setting keeps its prior value.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism

    }
}
