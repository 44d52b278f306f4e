/*
 * Declares the lookup of input properties for a code and flow.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.obderia.sdk.utils.data.InputProperties

interface GetInputPropertiesByFlowUseCase {
    operator fun invoke(code:String, flow: String) : InputProperties
}
