/*
 * Carries three JSON flags fixed at construction and writes them onto a kotlinx.serialization
 * JsonBuilder, usable as a Json builder action.
 */
package com.bradelor.microapps.corefunctionality.configuration

import kotlinx.serialization.json.JsonBuilder

class ReminderInfoJsonConfig(
    private val ignoreUnknownKeys: Boolean,
    private val isLenient: Boolean,
    private val useArrayPolymorphism: Boolean,
) : Function1<JsonBuilder, Unit> {
    /**
     * Later calls on the same builder simply overwrite these settings again.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = this.ignoreUnknownKeys
        jsonBuilder.isLenient = this.isLenient
        jsonBuilder.useArrayPolymorphism = this.useArrayPolymorphism
    }
}
