/*
 * Serializable data class pairing a category id and a service id, both required strings.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetPlansRequest(
    var idCategory:String,
    var idService:String
)
