/*
 * Applies three flags given at construction to a kotlinx.serialization JsonBuilder, so an instance
 * can be passed as the builderAction of Json(...).
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class GetApplicationsJsonSettings(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * Only these three options are set; every other builder option keeps its default.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = this@GetApplicationsJsonSettings.ignoreUnknownKeysValue
            isLenient = this@GetApplicationsJsonSettings.isLenientValue
            useArrayPolymorphism = this@GetApplicationsJsonSettings.useArrayPolymorphismValue
        }
    }

}
