/*
 * Copies three stored kotlinx.serialization flags onto whichever JsonBuilder it is invoked with,
 * so one instance configures each builder the same way.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class JsonBuilderConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : (JsonBuilder) -> Unit {
    override operator fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = ignoreUnknownKeys
        json.isLenient = isLenient
        json.useArrayPolymorphism = useArrayPolymorphism
    }

}
