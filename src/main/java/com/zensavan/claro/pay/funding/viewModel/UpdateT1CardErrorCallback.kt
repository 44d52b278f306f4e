/*
 * An error callback that forwards a possibly null T1PagosResponse unchanged to the view model's
 * showGeneralHttpError.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import kotlin.jvm.internal.Lambda

internal class UpdateT1CardErrorCallback(private val model: CreateCardViewModel) : Lambda<Unit>(1), (T1PagosResponse?) -> Unit {
    override fun invoke(result: T1PagosResponse?) = model.showGeneralHttpError(result)
}
