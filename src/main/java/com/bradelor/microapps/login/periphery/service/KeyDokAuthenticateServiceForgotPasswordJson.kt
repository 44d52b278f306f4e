package com.bradelor.microapps.login.periphery.service

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies the three captured flags to the Json builder; every other setting keeps its builder
 * default.
 */
class KeyDokAuthenticateServiceForgotPasswordJson(
    private val `$ignoreUnknownKeys`: Boolean,
    private val `$isLenient`: Boolean,
    private val `$useArrayPolymorphism`: Boolean
) : Function1<JsonBuilder, Unit> {
    override fun invoke(`$this$Json`: JsonBuilder) {
        `$this$Json`.ignoreUnknownKeys = `$ignoreUnknownKeys`
        `$this$Json`.isLenient = `$isLenient`
        `$this$Json`.useArrayPolymorphism = `$useArrayPolymorphism`
    }
}
