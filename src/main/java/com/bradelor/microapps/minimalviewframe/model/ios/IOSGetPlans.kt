/*
 * Pairs idCategory and idService strings in a serializable, mutable data class.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetPlans(var idCategory: String, var idService: String)
