/*
 * Serializable BootInformation whose only encoded fields are the infoResource and
 * profileInformation string maps; info, idOpen and validate are Transient and take their defaults
 * on decode.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class BootInformationImpl(
    override var infoResource: Map<String, String> = mapOf(),

    override var profileInformation: Map<String, String> = mapOf(),

    @Transient
    override  var info : String = "",

    @Transient
    override  var idOpen : String = "",

    @Transient
    override  var validate : Boolean = false
) : BootInformation
