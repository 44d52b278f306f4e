/*
 * Sets ignoreUnknownKeys, isLenient and useArrayPolymorphism on a JsonBuilder from constructor
 * flags, for use as the builderAction of the related-application handler's Json parser.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class ValidateApplicationRelatedJsonSettings(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Other builder options are left at their defaults.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = this@ValidateApplicationRelatedJsonSettings.ignoreUnknownKeysValue
            isLenient = this@ValidateApplicationRelatedJsonSettings.isLenientValue
            useArrayPolymorphism = this@ValidateApplicationRelatedJsonSettings.useArrayPolymorphismValue
        }
    }

}
