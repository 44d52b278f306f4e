/*
 * Holds three kotlinx.serialization flags and copies them onto whatever JsonBuilder it is invoked
 * with.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class JsonDecodeSettings(val ignoreUnknownKeys:Boolean , val isLenient:Boolean , val useArrayPolymorphism:Boolean): (JsonBuilder) -> Unit {
    /**
     * Only these three builder fields are overwritten; other builder settings keep their values.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys =  ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
    }
}
