/*
 * Stores three flags and applies them to a kotlinx.serialization JsonBuilder when invoked, so it
 * can act as a Json builder block.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class PersonBySDNJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * isLenient relaxes parsing of malformed input, and useArrayPolymorphism writes polymorphic
     * values as arrays.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
