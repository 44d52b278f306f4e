/*
 * Copies three flags fixed at construction onto a kotlinx.serialization JsonBuilder when invoked;
 * any other builder setting keeps whatever value it already had.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class CreateCardJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
    }
}
