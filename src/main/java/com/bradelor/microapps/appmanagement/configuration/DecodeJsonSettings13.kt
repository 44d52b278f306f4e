/*
 * Copies three stored decoding flags onto a kotlinx.serialization JsonBuilder; being a
 * (JsonBuilder) -> Unit, it can act as the block that configures a Json instance.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

internal class DecodeJsonSettings13(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean) : (JsonBuilder) -> Unit {

    /**
     * Only these three builder flags are overwritten, and the other settings are left as they
     * were.
     */
    override operator fun invoke(jsonBuilder: JsonBuilder) {

        jsonBuilder.ignoreUnknownKeys = ignoreUnknownKeysValue
        jsonBuilder.isLenient = isLenientValue
        jsonBuilder.useArrayPolymorphism = useArrayPolymorphismValue
    }
}
