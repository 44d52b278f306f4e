/*
 * Copies three constructor flags onto a kotlinx JsonBuilder, so an instance can serve as the
 * builderAction when creating a Json decoder.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

internal class CreateProfileJsonBuilder(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.`ignoreUnknownKeys` = `ignoreUnknownKeys`
        jsonBuilder.`isLenient` = `isLenient`
        jsonBuilder.`useArrayPolymorphism` = `useArrayPolymorphism`
    }
}
