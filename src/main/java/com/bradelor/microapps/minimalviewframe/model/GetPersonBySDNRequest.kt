/*
 * Serializable data class carrying a single mutable msisdn string, with generated equality and
 * copy.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetPersonBySDNRequest(
    var msisdn:String
)
