/*
 * Serializable pair of mutable strings holding a service id and a contract number.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable // #Skip
data class IOSCheckBalance(
    var serviceId : String,
    var contractNumber : String
)
