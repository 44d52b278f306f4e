/*
 * Success action that ignores the T1 token and card body and does nothing.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody

object NoOpCardAction : (String, CardBody) -> Unit {

    override fun invoke(tokenT1: String, cardBody: CardBody) = Unit
}
