/*
 * Carries three JSON flags and, as a (JsonBuilder) -> Unit, applies them to a builder, so an
 * instance can serve as the builder action when creating a Json.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class MicrofrontUpdateJsonSettings(val ignoreUnknownKeys:Boolean , val isLenient:Boolean , val useArrayPolymorphism:Boolean): (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys =  ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
    }
}
