/*
 * Copies three stored JSON flags onto a given JsonBuilder when invoked.
 */
package com.bradelor.microapps.appmanagement.configuration

import kotlinx.serialization.json.JsonBuilder

class JsonConfig(
        private val ignoreUnknownKeys: Boolean,
        private val isLenient: Boolean,
        private val useArrayPolymorphism: Boolean

) : (JsonBuilder) -> Unit {


    override fun invoke(json: JsonBuilder) {
        with(json) {

            // The qualifier is needed because inside with(json) the bare names resolve to the
            // builder's own properties.
            ignoreUnknownKeys = this@JsonConfig.ignoreUnknownKeys
            isLenient = this@JsonConfig.isLenient
            useArrayPolymorphism = this@JsonConfig.useArrayPolymorphism
        }
    }

}
