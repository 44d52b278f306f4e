/*
 * Serializable default implementation of ExposedFunctionalities whose fields start empty, with
 * parameters as a fresh ParametersImpl.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

/**
 * The parameters field is encoded and decoded through ParametersImplSerializer.
 */
@Serializable
data class ExposedFunctionalitiesImpl(
    override var id: String = "",
    override var description: String = "",
    @Serializable(with = ParametersImplSerializer::class)
    override var parameters: Parameters = ParametersImpl()
) : ExposedFunctionalities
