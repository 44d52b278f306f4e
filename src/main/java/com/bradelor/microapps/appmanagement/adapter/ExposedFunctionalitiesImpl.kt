/*
 * Serializable record of one exposed functionality with id, description and one parameter set;
 * defaults let JSON omitting any field still decode.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.ExposedFunctionalities
import com.bradelor.microapps.appmanagement.core.domain.Parameters
import kotlinx.serialization.Serializable

@Serializable
data class ExposedFunctionalitiesImpl(
    override var id: String = "",
    override var description: String = "",

    @Serializable(with = ParametersImplSerializer::class)
    override var parameters: Parameters = ParametersImpl()

) : ExposedFunctionalities
