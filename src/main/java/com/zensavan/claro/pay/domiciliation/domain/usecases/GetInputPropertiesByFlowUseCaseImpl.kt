/*
 * Fetches input properties for a code and flow from InputPropertiesManager.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.obderia.sdk.utils.data.InputProperties
import com.obderia.sdk.utils.properties.InputPropertiesManager
import javax.inject.Inject

class GetInputPropertiesByFlowUseCaseImpl @Inject constructor(private val inputPropertiesManager: InputPropertiesManager): GetInputPropertiesByFlowUseCase{
    /**
     * The `!!` throws NullPointerException when the manager finds no match.
     */
    override fun invoke(code:String, flow: String): InputProperties = inputPropertiesManager.findInputPropertiesByFlow(code, flow)!!
}
