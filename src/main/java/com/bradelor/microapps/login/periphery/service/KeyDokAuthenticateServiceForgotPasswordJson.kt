/*
 * Copies three flags chosen at construction onto a kotlinx.serialization JsonBuilder when invoked.
 * Every other builder setting keeps whatever value the builder already holds.
 */
package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

class KeyDokAuthenticateServiceForgotPasswordJson(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean
) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = ignoreUnknownKeys
        builder.isLenient = isLenient
        builder.useArrayPolymorphism = useArrayPolymorphism
    }
}
