/*
 * Copies three constructor flags onto a kotlinx.serialization JsonBuilder; the handler passes
 * true, true and false, giving a parser that skips unknown keys and reads lenient input.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class SetIdOpenApplicationJsonSettings(
    private val ignoreUnknownKeysValue: Boolean,
    private val isLenientValue: Boolean,
    private val useArrayPolymorphismValue: Boolean
) : (JsonBuilder) -> Unit {
    /**
     * With isLenient true, input such as unquoted string values is accepted.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = this@SetIdOpenApplicationJsonSettings.ignoreUnknownKeysValue
            isLenient = this@SetIdOpenApplicationJsonSettings.isLenientValue
            useArrayPolymorphism = this@SetIdOpenApplicationJsonSettings.useArrayPolymorphismValue
        }
    }

}
