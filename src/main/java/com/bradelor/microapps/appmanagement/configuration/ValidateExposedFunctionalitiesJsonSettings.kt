/*
 * Writes three constructor flags into a JsonBuilder, so the exposed-functionalities handler can
 * build a Json parser that skips unknown keys, reads lenient input and keeps object-based
 * polymorphism.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class ValidateExposedFunctionalitiesJsonSettings(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Options not named here keep the JsonBuilder defaults.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = this@ValidateExposedFunctionalitiesJsonSettings.ignoreUnknownKeysValue
            isLenient = this@ValidateExposedFunctionalitiesJsonSettings.isLenientValue
            useArrayPolymorphism = this@ValidateExposedFunctionalitiesJsonSettings.useArrayPolymorphismValue
        }
    }

}
